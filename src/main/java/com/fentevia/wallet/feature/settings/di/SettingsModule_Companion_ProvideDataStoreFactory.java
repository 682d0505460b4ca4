/*
 * Supplies the preferences DataStore to the Dagger graph. get() takes a Context from its provider
 * on each call, passes it to the module companion's provideDataStore, and rejects a null result.
 * create() and the static provideDataStore let callers build the factory or call the module method
 * without an instance.
 */
package com.fentevia.wallet.feature.settings.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_Companion_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public SettingsModule_Companion_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static SettingsModule_Companion_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new SettingsModule_Companion_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.provideDataStore(context));
  }
}
