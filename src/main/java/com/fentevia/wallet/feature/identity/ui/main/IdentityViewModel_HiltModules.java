/*
 * Registers IdentityViewModel in Hilt's view model maps under its class key. BindsModule maps the
 * key to the view model, and KeyModule maps the same key to true in the key set.
 */
package com.fentevia.wallet.feature.identity.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IdentityViewModel_HiltModules {
  private IdentityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IdentityViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(IdentityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true, so entries in this key set differ only by their class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IdentityViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
