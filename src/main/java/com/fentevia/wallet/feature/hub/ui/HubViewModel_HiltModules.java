/*
 * Registers HubViewModel with Hilt's ViewModel maps in two halves. BindsModule puts the injected
 * HubViewModel into the map of ViewModel bindings keyed by its class. KeyModule adds the same
 * class key to the key-set map.
 */
package com.fentevia.wallet.feature.hub.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HubViewModel_HiltModules {
  private HubViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HubViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel binds(HubViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HubViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is only a marker; what counts is that the key is present.
      return true;
    }
  }
}
