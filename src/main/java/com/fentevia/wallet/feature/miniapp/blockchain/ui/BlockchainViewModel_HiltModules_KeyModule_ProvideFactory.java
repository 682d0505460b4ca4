/*
 * Exposes the constant from KeyModule.provide() as a Dagger factory of Boolean. create() hands
 * back one shared instance, which is possible because the factory holds no state.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.ui;

import dagger.internal.Factory;

@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class BlockchainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlockchainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on first access, which yields a single shared
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlockchainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BlockchainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockchainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
