/*
 * Builds MiniAppRepositoryImpl instances from three providers: file manager, scanner and mini-app
 * data store. get() draws one value from each and passes them to newInstance, which calls the
 * constructor with the same order. Nothing is resolved until get() runs.
 */
package com.fentevia.wallet.feature.miniapp.common.data.repository;

import com.fentevia.wallet.core.data.datastore.MiniAppDataStore;
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager;
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniAppRepositoryImpl_Factory implements Factory<MiniAppRepositoryImpl> {
  private final Provider<MiniAppFileManager> fileManagerProvider;

  private final Provider<MiniAppScanner> scannerProvider;

  private final Provider<MiniAppDataStore> dataStoreProvider;

  public MiniAppRepositoryImpl_Factory(Provider<MiniAppFileManager> fileManagerProvider,
      Provider<MiniAppScanner> scannerProvider, Provider<MiniAppDataStore> dataStoreProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.scannerProvider = scannerProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public MiniAppRepositoryImpl get() {
    // Providers are called left to right. The scanner's own construction also takes a
    // MiniAppFileManager. Unless that binding is scoped, the scanner may hold a different file
    // manager than the one passed as the first argument here.
    return newInstance(fileManagerProvider.get(), scannerProvider.get(), dataStoreProvider.get());
  }

  public static MiniAppRepositoryImpl_Factory create(Provider<MiniAppFileManager> fileManagerProvider,
      Provider<MiniAppScanner> scannerProvider, Provider<MiniAppDataStore> dataStoreProvider) {
    return new MiniAppRepositoryImpl_Factory(fileManagerProvider, scannerProvider, dataStoreProvider);
  }

  public static MiniAppRepositoryImpl newInstance(MiniAppFileManager fileManager,
      MiniAppScanner scanner, MiniAppDataStore dataStore) {
    return new MiniAppRepositoryImpl(fileManager, scanner, dataStore);
  }
}
