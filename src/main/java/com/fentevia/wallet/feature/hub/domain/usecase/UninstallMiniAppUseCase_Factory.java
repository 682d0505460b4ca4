/*
 * Builds UninstallMiniAppUseCase from providers of the mini-app file manager, the scanner and the
 * skin data store, and unlike the install path it takes no hub server API. The providers stay
 * unresolved until get, which fetches all three and passes them to newInstance in constructor
 * order.
 */
package com.fentevia.wallet.feature.hub.domain.usecase;

import com.fentevia.wallet.core.data.datastore.SkinDataStore;
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager;
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UninstallMiniAppUseCase_Factory implements Factory<UninstallMiniAppUseCase> {
  private final Provider<MiniAppFileManager> fileManagerProvider;

  private final Provider<MiniAppScanner> scannerProvider;

  private final Provider<SkinDataStore> skinDataStoreProvider;

  /**
   * Stores the providers only, so a null provider surfaces as an exception when get runs, not
   * here.
   */
  public UninstallMiniAppUseCase_Factory(Provider<MiniAppFileManager> fileManagerProvider,
      Provider<MiniAppScanner> scannerProvider, Provider<SkinDataStore> skinDataStoreProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.scannerProvider = scannerProvider;
    this.skinDataStoreProvider = skinDataStoreProvider;
  }

  @Override
  public UninstallMiniAppUseCase get() {
    return newInstance(fileManagerProvider.get(), scannerProvider.get(), skinDataStoreProvider.get());
  }

  public static UninstallMiniAppUseCase_Factory create(
      Provider<MiniAppFileManager> fileManagerProvider, Provider<MiniAppScanner> scannerProvider,
      Provider<SkinDataStore> skinDataStoreProvider) {
    return new UninstallMiniAppUseCase_Factory(fileManagerProvider, scannerProvider, skinDataStoreProvider);
  }

  /**
   * Parameter order matches the use-case constructor, and because the three types differ, a
   * swapped argument fails to compile.
   */
  public static UninstallMiniAppUseCase newInstance(MiniAppFileManager fileManager,
      MiniAppScanner scanner, SkinDataStore skinDataStore) {
    return new UninstallMiniAppUseCase(fileManager, scanner, skinDataStore);
  }
}
