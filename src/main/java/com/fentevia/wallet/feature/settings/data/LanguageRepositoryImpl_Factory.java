/*
 * Supplies LanguageRepositoryImpl instances to Dagger. get() pulls a DataStore of Preferences from
 * the stored provider and passes it to newInstance, which calls the constructor. create only wraps
 * a provider in a new factory.
 */
package com.fentevia.wallet.feature.settings.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public LanguageRepositoryImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // The provider is asked again on every call, so whether repositories share one DataStore
    // depends on how that provider is scoped.
    return newInstance(dataStoreProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LanguageRepositoryImpl_Factory(dataStoreProvider);
  }

  public static LanguageRepositoryImpl newInstance(DataStore<Preferences> dataStore) {
    return new LanguageRepositoryImpl(dataStore);
  }
}
