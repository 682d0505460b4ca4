/*
 * Builds GetCredentialsUseCase objects from a Context provider. Each get call takes a fresh
 * Context from the provider and calls the constructor through newInstance, so nothing is cached.
 */
package com.fentevia.wallet.feature.miniapp.webapp.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCredentialsUseCase_Factory implements Factory<GetCredentialsUseCase> {
  private final Provider<Context> contextProvider;

  public GetCredentialsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetCredentialsUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetCredentialsUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetCredentialsUseCase_Factory(contextProvider);
  }

  public static GetCredentialsUseCase newInstance(Context context) {
    return new GetCredentialsUseCase(context);
  }
}
