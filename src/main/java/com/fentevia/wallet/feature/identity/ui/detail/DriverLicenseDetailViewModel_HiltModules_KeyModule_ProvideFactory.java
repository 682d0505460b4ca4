package com.fentevia.wallet.feature.identity.ui.detail;

import dagger.internal.Factory;

/**
 * Supplies Dagger with the true flag for DriverLicenseDetailViewModel's key set entry. provide()
 * delegates to KeyModule.provide(), get() boxes that result, and create() returns one shared
 * instance.
 */
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class DriverLicenseDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DriverLicenseDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DriverLicenseDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom builds INSTANCE the first time create() touches this class. JVM class
   * initialization guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final DriverLicenseDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverLicenseDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
