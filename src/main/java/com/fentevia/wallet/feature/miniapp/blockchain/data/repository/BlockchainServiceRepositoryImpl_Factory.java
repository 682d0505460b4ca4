/*
 * Creates BlockchainServiceRepositoryImpl objects from a Context provider. The Context is read
 * only when get() runs, not when the factory is built. newInstance is the one place that calls the
 * repository constructor, so a caller that already holds a Context can use it directly.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockchainServiceRepositoryImpl_Factory implements Factory<BlockchainServiceRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public BlockchainServiceRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BlockchainServiceRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static BlockchainServiceRepositoryImpl_Factory create(
      Provider<Context> contextProvider) {
    return new BlockchainServiceRepositoryImpl_Factory(contextProvider);
  }

  public static BlockchainServiceRepositoryImpl newInstance(Context context) {
    return new BlockchainServiceRepositoryImpl(context);
  }
}
