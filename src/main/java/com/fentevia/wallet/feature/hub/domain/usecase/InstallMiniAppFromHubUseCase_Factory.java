/*
 * Builds InstallMiniAppFromHubUseCase from four providers: the hub server API, the mini-app file
 * manager, the scanner and the skin data store. These are the same dependencies as
 * GetHubMiniAppsUseCase plus the file manager. The constructor only stores the providers. get
 * resolves all four and forwards them to newInstance, which calls the use-case constructor. create
 * is a static twin of the constructor and returns a fresh factory each time.
 */
package com.fentevia.wallet.feature.hub.domain.usecase;

import com.fentevia.wallet.core.data.datastore.SkinDataStore;
import com.fentevia.wallet.feature.hub.remote.api.HubServerApi;
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager;
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallMiniAppFromHubUseCase_Factory implements Factory<InstallMiniAppFromHubUseCase> {
  private final Provider<HubServerApi> hubApiProvider;

  private final Provider<MiniAppFileManager> fileManagerProvider;

  private final Provider<MiniAppScanner> scannerProvider;

  private final Provider<SkinDataStore> skinDataStoreProvider;

  public InstallMiniAppFromHubUseCase_Factory(Provider<HubServerApi> hubApiProvider,
      Provider<MiniAppFileManager> fileManagerProvider, Provider<MiniAppScanner> scannerProvider,
      Provider<SkinDataStore> skinDataStoreProvider) {
    this.hubApiProvider = hubApiProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.scannerProvider = scannerProvider;
    this.skinDataStoreProvider = skinDataStoreProvider;
  }

  @Override
  public InstallMiniAppFromHubUseCase get() {
    // Each call yields a new use case, and whether its four dependencies are shared with other
    // objects depends only on how their providers are scoped.
    return newInstance(hubApiProvider.get(), fileManagerProvider.get(), scannerProvider.get(), skinDataStoreProvider.get());
  }

  public static InstallMiniAppFromHubUseCase_Factory create(Provider<HubServerApi> hubApiProvider,
      Provider<MiniAppFileManager> fileManagerProvider, Provider<MiniAppScanner> scannerProvider,
      Provider<SkinDataStore> skinDataStoreProvider) {
    return new InstallMiniAppFromHubUseCase_Factory(hubApiProvider, fileManagerProvider, scannerProvider, skinDataStoreProvider);
  }

  /**
   * Usable directly with resolved values, skipping the providers entirely.
   */
  public static InstallMiniAppFromHubUseCase newInstance(HubServerApi hubApi,
      MiniAppFileManager fileManager, MiniAppScanner scanner, SkinDataStore skinDataStore) {
    return new InstallMiniAppFromHubUseCase(hubApi, fileManager, scanner, skinDataStore);
  }
}
