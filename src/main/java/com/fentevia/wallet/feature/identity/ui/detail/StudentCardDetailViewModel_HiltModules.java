/*
 * Adds StudentCardDetailViewModel to Hilt's view model maps under its class key. BindsModule
 * supplies the view model as the map value, and KeyModule supplies true for the key set.
 */
package com.fentevia.wallet.feature.identity.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentCardDetailViewModel_HiltModules {
  /**
   * The private constructors here and in both nested modules stop instantiation. Dagger reads the
   * modules only through their annotated methods.
   */
  private StudentCardDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudentCardDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(StudentCardDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudentCardDetailViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
