/*
 * Builds MainViewModel objects for Dagger from nine providers: eight mini-app use cases and a
 * SkinDataStore. The constructor and create only store the providers, and nothing is resolved
 * until get() runs. get() then asks each provider for one value and passes all nine to
 * newInstance, which is the only place here that calls the MainViewModel constructor. The fields
 * are final and set once, so one factory can be kept and asked for many view models.
 */
package com.fentevia.wallet.feature.main.ui;

import com.fentevia.wallet.core.data.datastore.SkinDataStore;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.CheckInitializationStateUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.GetActiveBlockchainUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.GetInstalledMiniAppsUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.InitializeMiniAppsUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.ObserveAppChangesUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.ObserveBlockchainServiceUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.SetActiveBlockchainUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.SwitchBlockchainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Each field holds a provider, not a resolved dependency. Whether two get() calls receive the
   * same use case object or separate ones depends on how that binding is scoped elsewhere, not on
   * this class.
   */
  private final Provider<GetInstalledMiniAppsUseCase> getInstalledMiniAppsUseCaseProvider;

  private final Provider<InitializeMiniAppsUseCase> initializeMiniAppsUseCaseProvider;

  private final Provider<CheckInitializationStateUseCase> checkInitializationStateUseCaseProvider;

  private final Provider<ObserveBlockchainServiceUseCase> observeBlockchainServiceUseCaseProvider;

  private final Provider<SwitchBlockchainUseCase> switchBlockchainUseCaseProvider;

  private final Provider<GetActiveBlockchainUseCase> getActiveBlockchainUseCaseProvider;

  private final Provider<SetActiveBlockchainUseCase> setActiveBlockchainUseCaseProvider;

  private final Provider<ObserveAppChangesUseCase> observeAppChangesUseCaseProvider;

  private final Provider<SkinDataStore> skinDataStoreProvider;

  /**
   * Only stores the nine providers, in the same order as the constructor parameters, and does no
   * resolution here. A null provider would only fail later, when get() calls it.
   */
  public MainViewModel_Factory(
      Provider<GetInstalledMiniAppsUseCase> getInstalledMiniAppsUseCaseProvider,
      Provider<InitializeMiniAppsUseCase> initializeMiniAppsUseCaseProvider,
      Provider<CheckInitializationStateUseCase> checkInitializationStateUseCaseProvider,
      Provider<ObserveBlockchainServiceUseCase> observeBlockchainServiceUseCaseProvider,
      Provider<SwitchBlockchainUseCase> switchBlockchainUseCaseProvider,
      Provider<GetActiveBlockchainUseCase> getActiveBlockchainUseCaseProvider,
      Provider<SetActiveBlockchainUseCase> setActiveBlockchainUseCaseProvider,
      Provider<ObserveAppChangesUseCase> observeAppChangesUseCaseProvider,
      Provider<SkinDataStore> skinDataStoreProvider) {
    this.getInstalledMiniAppsUseCaseProvider = getInstalledMiniAppsUseCaseProvider;
    this.initializeMiniAppsUseCaseProvider = initializeMiniAppsUseCaseProvider;
    this.checkInitializationStateUseCaseProvider = checkInitializationStateUseCaseProvider;
    this.observeBlockchainServiceUseCaseProvider = observeBlockchainServiceUseCaseProvider;
    this.switchBlockchainUseCaseProvider = switchBlockchainUseCaseProvider;
    this.getActiveBlockchainUseCaseProvider = getActiveBlockchainUseCaseProvider;
    this.setActiveBlockchainUseCaseProvider = setActiveBlockchainUseCaseProvider;
    this.observeAppChangesUseCaseProvider = observeAppChangesUseCaseProvider;
    this.skinDataStoreProvider = skinDataStoreProvider;
  }

  /**
   * Resolves the providers one by one from left to right, in argument order. It then delegates to
   * newInstance, so the constructor call lives in one place. If any provider throws, no
   * MainViewModel is built and the exception goes to the caller.
   */
  @Override
  public MainViewModel get() {
    return newInstance(getInstalledMiniAppsUseCaseProvider.get(), initializeMiniAppsUseCaseProvider.get(), checkInitializationStateUseCaseProvider.get(), observeBlockchainServiceUseCaseProvider.get(), switchBlockchainUseCaseProvider.get(), getActiveBlockchainUseCaseProvider.get(), setActiveBlockchainUseCaseProvider.get(), observeAppChangesUseCaseProvider.get(), skinDataStoreProvider.get());
  }

  /**
   * Static entry point that lets callers build the factory without naming the constructor. It
   * forwards the nine providers unchanged to the constructor.
   */
  public static MainViewModel_Factory create(
      Provider<GetInstalledMiniAppsUseCase> getInstalledMiniAppsUseCaseProvider,
      Provider<InitializeMiniAppsUseCase> initializeMiniAppsUseCaseProvider,
      Provider<CheckInitializationStateUseCase> checkInitializationStateUseCaseProvider,
      Provider<ObserveBlockchainServiceUseCase> observeBlockchainServiceUseCaseProvider,
      Provider<SwitchBlockchainUseCase> switchBlockchainUseCaseProvider,
      Provider<GetActiveBlockchainUseCase> getActiveBlockchainUseCaseProvider,
      Provider<SetActiveBlockchainUseCase> setActiveBlockchainUseCaseProvider,
      Provider<ObserveAppChangesUseCase> observeAppChangesUseCaseProvider,
      Provider<SkinDataStore> skinDataStoreProvider) {
    return new MainViewModel_Factory(getInstalledMiniAppsUseCaseProvider, initializeMiniAppsUseCaseProvider, checkInitializationStateUseCaseProvider, observeBlockchainServiceUseCaseProvider, switchBlockchainUseCaseProvider, getActiveBlockchainUseCaseProvider, setActiveBlockchainUseCaseProvider, observeAppChangesUseCaseProvider, skinDataStoreProvider);
  }

  /**
   * Lets callers that already hold the nine dependencies build a MainViewModel without going
   * through providers. The parameter order must match the MainViewModel constructor. Each
   * parameter has a distinct type, so a mismatch fails to compile instead of silently swapping
   * values.
   */
  public static MainViewModel newInstance(GetInstalledMiniAppsUseCase getInstalledMiniAppsUseCase,
      InitializeMiniAppsUseCase initializeMiniAppsUseCase,
      CheckInitializationStateUseCase checkInitializationStateUseCase,
      ObserveBlockchainServiceUseCase observeBlockchainServiceUseCase,
      SwitchBlockchainUseCase switchBlockchainUseCase,
      GetActiveBlockchainUseCase getActiveBlockchainUseCase,
      SetActiveBlockchainUseCase setActiveBlockchainUseCase,
      ObserveAppChangesUseCase observeAppChangesUseCase, SkinDataStore skinDataStore) {
    return new MainViewModel(getInstalledMiniAppsUseCase, initializeMiniAppsUseCase, checkInitializationStateUseCase, observeBlockchainServiceUseCase, switchBlockchainUseCase, getActiveBlockchainUseCase, setActiveBlockchainUseCase, observeAppChangesUseCase, skinDataStore);
  }
}
