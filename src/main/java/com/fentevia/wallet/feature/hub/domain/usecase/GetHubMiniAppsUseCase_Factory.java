/*
 * Builds GetHubMiniAppsUseCase from three providers: the hub server API, the mini-app scanner and
 * the skin data store. get resolves each provider at call time and hands the values to
 * newInstance, which calls the use-case constructor in the same order. No instance is kept, so
 * repeated get calls build a new use case each time.
 */
package com.fentevia.wallet.feature.hub.domain.usecase;

import com.fentevia.wallet.core.data.datastore.SkinDataStore;
import com.fentevia.wallet.feature.hub.remote.api.HubServerApi;
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHubMiniAppsUseCase_Factory implements Factory<GetHubMiniAppsUseCase> {
  private final Provider<HubServerApi> hubApiProvider;

  private final Provider<MiniAppScanner> scannerProvider;

  private final Provider<SkinDataStore> skinDataStoreProvider;

  public GetHubMiniAppsUseCase_Factory(Provider<HubServerApi> hubApiProvider,
      Provider<MiniAppScanner> scannerProvider, Provider<SkinDataStore> skinDataStoreProvider) {
    this.hubApiProvider = hubApiProvider;
    this.scannerProvider = scannerProvider;
    this.skinDataStoreProvider = skinDataStoreProvider;
  }

  @Override
  public GetHubMiniAppsUseCase get() {
    // Providers are resolved left to right, so if one throws, the ones after it are never called.
    return newInstance(hubApiProvider.get(), scannerProvider.get(), skinDataStoreProvider.get());
  }

  public static GetHubMiniAppsUseCase_Factory create(Provider<HubServerApi> hubApiProvider,
      Provider<MiniAppScanner> scannerProvider, Provider<SkinDataStore> skinDataStoreProvider) {
    return new GetHubMiniAppsUseCase_Factory(hubApiProvider, scannerProvider, skinDataStoreProvider);
  }

  public static GetHubMiniAppsUseCase newInstance(HubServerApi hubApi, MiniAppScanner scanner,
      SkinDataStore skinDataStore) {
    return new GetHubMiniAppsUseCase(hubApi, scanner, skinDataStore);
  }
}
