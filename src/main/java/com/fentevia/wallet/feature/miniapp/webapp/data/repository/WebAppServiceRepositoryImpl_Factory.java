/*
 * Builds WebAppServiceRepositoryImpl objects from a Context provider. Each get call asks the
 * provider for a Context and passes it to newInstance, which calls the constructor, so this class
 * never caches a repository.
 */
package com.fentevia.wallet.feature.miniapp.webapp.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppServiceRepositoryImpl_Factory implements Factory<WebAppServiceRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public WebAppServiceRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebAppServiceRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static WebAppServiceRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new WebAppServiceRepositoryImpl_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and do not need a provider.
   */
  public static WebAppServiceRepositoryImpl newInstance(Context context) {
    return new WebAppServiceRepositoryImpl(context);
  }
}
