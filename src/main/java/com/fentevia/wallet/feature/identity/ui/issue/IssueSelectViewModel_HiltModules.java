/*
 * Adds IssueSelectViewModel to Hilt's view model maps under its class key. BindsModule maps the
 * key to the view model itself, and KeyModule maps the same key to true in the key set.
 */
package com.fentevia.wallet.feature.identity.ui.issue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IssueSelectViewModel_HiltModules {
  /**
   * The private constructors here and in BindsModule and KeyModule stop instantiation. Dagger uses
   * the modules only through their annotated methods.
   */
  private IssueSelectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IssueSelectViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(IssueSelectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IssueSelectViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
