/*
 * Factory that builds the MiniAppDataStore from DataModule, asking its provider for a Context on
 * each get(). The static create and provide methods let the singleton component either hold the
 * factory or call the module directly.
 */
package com.fentevia.wallet.core.data.di;

import android.content.Context;
import com.fentevia.wallet.core.data.datastore.MiniAppDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideMiniAppDataStoreFactory implements Factory<MiniAppDataStore> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideMiniAppDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MiniAppDataStore get() {
    // Each call makes a new instance; the single instance comes from the component's own scoping
    // around this factory.
    return provideMiniAppDataStore(contextProvider.get());
  }

  public static DataModule_ProvideMiniAppDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideMiniAppDataStoreFactory(contextProvider);
  }

  public static MiniAppDataStore provideMiniAppDataStore(Context context) {
    // Throws when the module returns null, so a null is never passed on as a dependency.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideMiniAppDataStore(context));
  }
}
