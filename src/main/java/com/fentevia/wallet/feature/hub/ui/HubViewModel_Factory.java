/*
 * Builds HubViewModel instances for dependency injection. The three stored providers are read on
 * each get() call, and their values are passed in constructor order to newInstance, which calls
 * the HubViewModel constructor directly. The create method and the constructor only store the
 * providers, so nothing is fetched until get() runs.
 */
package com.fentevia.wallet.feature.hub.ui;

import com.fentevia.wallet.feature.hub.domain.usecase.GetHubMiniAppsUseCase;
import com.fentevia.wallet.feature.hub.domain.usecase.InstallMiniAppFromHubUseCase;
import com.fentevia.wallet.feature.hub.domain.usecase.UninstallMiniAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubViewModel_Factory implements Factory<HubViewModel> {
  private final Provider<GetHubMiniAppsUseCase> getHubMiniAppsUseCaseProvider;

  private final Provider<InstallMiniAppFromHubUseCase> installMiniAppFromHubUseCaseProvider;

  private final Provider<UninstallMiniAppUseCase> uninstallMiniAppUseCaseProvider;

  public HubViewModel_Factory(Provider<GetHubMiniAppsUseCase> getHubMiniAppsUseCaseProvider,
      Provider<InstallMiniAppFromHubUseCase> installMiniAppFromHubUseCaseProvider,
      Provider<UninstallMiniAppUseCase> uninstallMiniAppUseCaseProvider) {
    this.getHubMiniAppsUseCaseProvider = getHubMiniAppsUseCaseProvider;
    this.installMiniAppFromHubUseCaseProvider = installMiniAppFromHubUseCaseProvider;
    this.uninstallMiniAppUseCaseProvider = uninstallMiniAppUseCaseProvider;
  }

  @Override
  public HubViewModel get() {
    // Each call asks every provider anew. Whether the use cases are shared or fresh therefore
    // depends on how those providers are bound, not on this factory. The providers are evaluated
    // left to right, so if one throws, the later ones are never queried.
    return newInstance(getHubMiniAppsUseCaseProvider.get(), installMiniAppFromHubUseCaseProvider.get(), uninstallMiniAppUseCaseProvider.get());
  }

  public static HubViewModel_Factory create(
      Provider<GetHubMiniAppsUseCase> getHubMiniAppsUseCaseProvider,
      Provider<InstallMiniAppFromHubUseCase> installMiniAppFromHubUseCaseProvider,
      Provider<UninstallMiniAppUseCase> uninstallMiniAppUseCaseProvider) {
    return new HubViewModel_Factory(getHubMiniAppsUseCaseProvider, installMiniAppFromHubUseCaseProvider, uninstallMiniAppUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three use cases; the argument order must match
   * the HubViewModel constructor.
   */
  public static HubViewModel newInstance(GetHubMiniAppsUseCase getHubMiniAppsUseCase,
      InstallMiniAppFromHubUseCase installMiniAppFromHubUseCase,
      UninstallMiniAppUseCase uninstallMiniAppUseCase) {
    return new HubViewModel(getHubMiniAppsUseCase, installMiniAppFromHubUseCase, uninstallMiniAppUseCase);
  }
}
