/*
 * Builds SettingsViewModel objects for Dagger from four providers: a language getter use case, a
 * language setter use case, a skin data store and a blockchain data store. get() resolves all four
 * in that order and passes them to newInstance, which calls the view model constructor with the
 * same argument order. create and the public constructor only store the providers, so nothing is
 * resolved until get() runs.
 */
package com.fentevia.wallet.feature.settings.ui;

import com.fentevia.wallet.core.data.datastore.BlockchainDataStore;
import com.fentevia.wallet.core.data.datastore.SkinDataStore;
import com.fentevia.wallet.feature.settings.domain.usecase.GetLanguageUseCase;
import com.fentevia.wallet.feature.settings.domain.usecase.SetLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetLanguageUseCase> getLanguageUseCaseProvider;

  private final Provider<SetLanguageUseCase> setLanguageUseCaseProvider;

  private final Provider<SkinDataStore> skinDataStoreProvider;

  private final Provider<BlockchainDataStore> blockchainDataStoreProvider;

  public SettingsViewModel_Factory(Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      Provider<SkinDataStore> skinDataStoreProvider,
      Provider<BlockchainDataStore> blockchainDataStoreProvider) {
    this.getLanguageUseCaseProvider = getLanguageUseCaseProvider;
    this.setLanguageUseCaseProvider = setLanguageUseCaseProvider;
    this.skinDataStoreProvider = skinDataStoreProvider;
    this.blockchainDataStoreProvider = blockchainDataStoreProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call resolves every provider anew and returns a fresh view model, and the argument
    // order must match the constructor's parameter list so each dependency lands in the right
    // slot.
    return newInstance(getLanguageUseCaseProvider.get(), setLanguageUseCaseProvider.get(), skinDataStoreProvider.get(), blockchainDataStoreProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetLanguageUseCase> getLanguageUseCaseProvider,
      Provider<SetLanguageUseCase> setLanguageUseCaseProvider,
      Provider<SkinDataStore> skinDataStoreProvider,
      Provider<BlockchainDataStore> blockchainDataStoreProvider) {
    return new SettingsViewModel_Factory(getLanguageUseCaseProvider, setLanguageUseCaseProvider, skinDataStoreProvider, blockchainDataStoreProvider);
  }

  /**
   * Being static, this lets a caller that already holds the four dependencies build the view model
   * without a factory.
   */
  public static SettingsViewModel newInstance(GetLanguageUseCase getLanguageUseCase,
      SetLanguageUseCase setLanguageUseCase, SkinDataStore skinDataStore,
      BlockchainDataStore blockchainDataStore) {
    return new SettingsViewModel(getLanguageUseCase, setLanguageUseCase, skinDataStore, blockchainDataStore);
  }
}
