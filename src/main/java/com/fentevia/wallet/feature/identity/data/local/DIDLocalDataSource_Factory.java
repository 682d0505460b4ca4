/*
 * Creates DIDLocalDataSource objects from an injected Android Context. The get method resolves the
 * context provider on each call and passes the result to newInstance. The create method only
 * stores the provider, so no Context is looked up until a data source is requested.
 */
package com.fentevia.wallet.feature.identity.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DIDLocalDataSource_Factory implements Factory<DIDLocalDataSource> {
  private final Provider<Context> contextProvider;

  public DIDLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DIDLocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static DIDLocalDataSource_Factory create(Provider<Context> contextProvider) {
    return new DIDLocalDataSource_Factory(contextProvider);
  }

  public static DIDLocalDataSource newInstance(Context context) {
    return new DIDLocalDataSource(context);
  }
}
