/*
 * Factory that builds the SkinDataStore from DataModule, asking its provider for a Context on each
 * get(). The static create and provide methods let the singleton component either keep the factory
 * or call the module directly.
 */
package com.fentevia.wallet.core.data.di;

import android.content.Context;
import com.fentevia.wallet.core.data.datastore.SkinDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSkinDataStoreFactory implements Factory<SkinDataStore> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSkinDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SkinDataStore get() {
    // Each call makes a new instance; scoping in the component keeps one shared SkinDataStore.
    return provideSkinDataStore(contextProvider.get());
  }

  public static DataModule_ProvideSkinDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideSkinDataStoreFactory(contextProvider);
  }

  public static SkinDataStore provideSkinDataStore(Context context) {
    // Throws if the module returns null, so no null is injected.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSkinDataStore(context));
  }
}
