/*
 * Registers WebAppViewModel with Hilt's view model maps. BindsModule binds the view model instance
 * into a map keyed by the WebAppViewModel class. KeyModule adds an entry under the same lazy class
 * key to the key set map.
 */
package com.fentevia.wallet.feature.miniapp.webapp.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebAppViewModel_HiltModules {
  private WebAppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The private constructor keeps this abstract module from being subclassed outside this class.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WebAppViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(WebAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WebAppViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is the constant true; the entry exists to add the class key to the set.
      return true;
    }
  }
}
