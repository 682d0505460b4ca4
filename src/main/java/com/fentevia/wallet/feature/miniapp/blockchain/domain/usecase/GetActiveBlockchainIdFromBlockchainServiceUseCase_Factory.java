/*
 * Supplies GetActiveBlockchainIdFromBlockchainServiceUseCase objects built on a
 * BlockchainServiceRepository. It follows the same path as the other use case factories here:
 * create stores the provider, get() resolves it, and newInstance calls the constructor. Because
 * the repository is fetched inside get(), a failing provider only surfaces when a use case is
 * actually requested.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase;

import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveBlockchainIdFromBlockchainServiceUseCase_Factory implements Factory<GetActiveBlockchainIdFromBlockchainServiceUseCase> {
  private final Provider<BlockchainServiceRepository> repositoryProvider;

  public GetActiveBlockchainIdFromBlockchainServiceUseCase_Factory(
      Provider<BlockchainServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Produces a new use case on each call. Only the repository may be shared, and only if the
   * provider returns the same instance.
   */
  @Override
  public GetActiveBlockchainIdFromBlockchainServiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetActiveBlockchainIdFromBlockchainServiceUseCase_Factory create(
      Provider<BlockchainServiceRepository> repositoryProvider) {
    return new GetActiveBlockchainIdFromBlockchainServiceUseCase_Factory(repositoryProvider);
  }

  public static GetActiveBlockchainIdFromBlockchainServiceUseCase newInstance(
      BlockchainServiceRepository repository) {
    return new GetActiveBlockchainIdFromBlockchainServiceUseCase(repository);
  }
}
