/*
 * Factory that builds the BlockchainDataStore from DataModule, asking its provider for a Context
 * on each get(). The static create and provide methods let the singleton component either hold the
 * factory or call the module directly.
 */
package com.fentevia.wallet.core.data.di;

import android.content.Context;
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBlockchainDataStoreFactory implements Factory<BlockchainDataStore> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideBlockchainDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BlockchainDataStore get() {
    // Each call builds a new instance; single-instance behaviour comes from the singleton
    // component wrapping this factory.
    return provideBlockchainDataStore(contextProvider.get());
  }

  public static DataModule_ProvideBlockchainDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideBlockchainDataStoreFactory(contextProvider);
  }

  public static BlockchainDataStore provideBlockchainDataStore(Context context) {
    // Throws when the module returns null, so a null is never handed on as a dependency.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideBlockchainDataStore(context));
  }
}
