/*
 * Builds BlockchainPreferencesRepositoryImpl instances around a BlockchainDataStore. The store is
 * resolved from its provider only inside get(), which hands it to newInstance. create() and the
 * constructor just keep the provider. Each call returns a new repository, while whether repeated
 * calls share one store depends on how that provider is scoped.
 */
package com.fentevia.wallet.feature.miniapp.common.data.repository;

import com.fentevia.wallet.core.data.datastore.BlockchainDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockchainPreferencesRepositoryImpl_Factory implements Factory<BlockchainPreferencesRepositoryImpl> {
  private final Provider<BlockchainDataStore> blockchainDataStoreProvider;

  public BlockchainPreferencesRepositoryImpl_Factory(
      Provider<BlockchainDataStore> blockchainDataStoreProvider) {
    this.blockchainDataStoreProvider = blockchainDataStoreProvider;
  }

  @Override
  public BlockchainPreferencesRepositoryImpl get() {
    return newInstance(blockchainDataStoreProvider.get());
  }

  public static BlockchainPreferencesRepositoryImpl_Factory create(
      Provider<BlockchainDataStore> blockchainDataStoreProvider) {
    return new BlockchainPreferencesRepositoryImpl_Factory(blockchainDataStoreProvider);
  }

  public static BlockchainPreferencesRepositoryImpl newInstance(
      BlockchainDataStore blockchainDataStore) {
    return new BlockchainPreferencesRepositoryImpl(blockchainDataStore);
  }
}
