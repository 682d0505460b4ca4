/*
 * Supplies the Boolean marker from KeyModule.provide through the Factory interface. The factory
 * holds no state, so create returns one shared instance. That instance is kept in a holder class,
 * which the JVM initializes the first time create reads it.
 */
package com.fentevia.wallet.feature.hub.ui;

import dagger.internal.Factory;

@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HubViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
