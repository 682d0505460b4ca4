/*
 * Supplies GetActiveBlockchainIdFromWebAppServiceUseCase objects that are built on a
 * WebAppServiceRepository. Each get call resolves the repository through its provider and passes
 * it to newInstance, which calls the constructor. Whether use cases share one repository depends
 * on the provider bound to it, not on this class.
 */
package com.fentevia.wallet.feature.miniapp.webapp.domain.usecase;

import com.fentevia.wallet.feature.miniapp.webapp.domain.repository.WebAppServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveBlockchainIdFromWebAppServiceUseCase_Factory implements Factory<GetActiveBlockchainIdFromWebAppServiceUseCase> {
  private final Provider<WebAppServiceRepository> repositoryProvider;

  public GetActiveBlockchainIdFromWebAppServiceUseCase_Factory(
      Provider<WebAppServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetActiveBlockchainIdFromWebAppServiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveBlockchainIdFromWebAppServiceUseCase_Factory create(
      Provider<WebAppServiceRepository> repositoryProvider) {
    return new GetActiveBlockchainIdFromWebAppServiceUseCase_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a repository.
   */
  public static GetActiveBlockchainIdFromWebAppServiceUseCase newInstance(
      WebAppServiceRepository repository) {
    return new GetActiveBlockchainIdFromWebAppServiceUseCase(repository);
  }
}
