package com.fentevia.wallet.feature.identity.ui.main;

import dagger.internal.Factory;

/**
 * Supplies Dagger with the true flag for IdentityViewModel's key set entry. provide() delegates to
 * KeyModule.provide(), get() boxes that result, and create() always returns the same instance.
 */
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class IdentityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IdentityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IdentityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom delays building INSTANCE until create() first needs it. Class initialization
   * runs once.
   */
  private static final class InstanceHolder {
    private static final IdentityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
