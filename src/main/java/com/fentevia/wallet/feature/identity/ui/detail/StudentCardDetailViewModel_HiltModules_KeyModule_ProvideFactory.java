package com.fentevia.wallet.feature.identity.ui.detail;

import dagger.internal.Factory;

/**
 * Gives Dagger the true flag for StudentCardDetailViewModel's key set entry. get() boxes the value
 * from provide(), which delegates to KeyModule.provide(), and create() always returns the same
 * instance.
 */
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class StudentCardDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentCardDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentCardDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily on the first create() call. Class initialization runs only once, so
   * there is a single shared instance.
   */
  private static final class InstanceHolder {
    private static final StudentCardDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentCardDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
