package com.fentevia.wallet.feature.identity.ui.issue;

import dagger.internal.Factory;

/**
 * Hands Dagger the true flag for IssueSelectViewModel's key set entry. get() boxes the value from
 * provide(), which delegates to KeyModule.provide(), and create() returns one shared instance.
 */
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class IssueSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IssueSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IssueSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built the first time create() runs, and only once per class initialization.
   */
  private static final class InstanceHolder {
    private static final IssueSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IssueSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
