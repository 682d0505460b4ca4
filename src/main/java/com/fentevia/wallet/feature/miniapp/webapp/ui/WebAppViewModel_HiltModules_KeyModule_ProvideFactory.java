/*
 * Exposes KeyModule.provide as a Factory of Boolean for the key set map. create always returns the
 * one instance held in InstanceHolder, and get only delegates to provide, which returns true.
 */
package com.fentevia.wallet.feature.miniapp.webapp.ui;

import dagger.internal.Factory;

@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class WebAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class once, on its first use in create, so INSTANCE is built a single
   * time with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final WebAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
