/*
 * Assembles DIDRepositoryImpl from three dependencies: the DID API service, the local data source
 * and the key manager. The factory keeps one provider per dependency and resolves all three on
 * every get() call before forwarding them to newInstance, which invokes the constructor. The
 * create method and the constructor only store providers, so building the factory triggers no
 * lookups.
 */
package com.fentevia.wallet.feature.identity.data.repository;

import com.fentevia.wallet.core.security.keystore.DIDKeyManager;
import com.fentevia.wallet.feature.identity.data.local.DIDLocalDataSource;
import com.fentevia.wallet.feature.identity.data.remote.DIDApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DIDRepositoryImpl_Factory implements Factory<DIDRepositoryImpl> {
  private final Provider<DIDApiService> apiServiceProvider;

  private final Provider<DIDLocalDataSource> localDataSourceProvider;

  private final Provider<DIDKeyManager> keyManagerProvider;

  public DIDRepositoryImpl_Factory(Provider<DIDApiService> apiServiceProvider,
      Provider<DIDLocalDataSource> localDataSourceProvider,
      Provider<DIDKeyManager> keyManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public DIDRepositoryImpl get() {
    // The providers are queried left to right. If the API service lookup fails, the local data
    // source and key manager are never resolved.
    return newInstance(apiServiceProvider.get(), localDataSourceProvider.get(), keyManagerProvider.get());
  }

  public static DIDRepositoryImpl_Factory create(Provider<DIDApiService> apiServiceProvider,
      Provider<DIDLocalDataSource> localDataSourceProvider,
      Provider<DIDKeyManager> keyManagerProvider) {
    return new DIDRepositoryImpl_Factory(apiServiceProvider, localDataSourceProvider, keyManagerProvider);
  }

  /**
   * Callers holding ready-made dependencies can use this directly and skip the providers. The
   * parameter order mirrors the DIDRepositoryImpl constructor.
   */
  public static DIDRepositoryImpl newInstance(DIDApiService apiService,
      DIDLocalDataSource localDataSource, DIDKeyManager keyManager) {
    return new DIDRepositoryImpl(apiService, localDataSource, keyManager);
  }
}
