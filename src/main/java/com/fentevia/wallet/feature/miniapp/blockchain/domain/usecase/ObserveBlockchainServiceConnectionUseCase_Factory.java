/*
 * Supplies ObserveBlockchainServiceConnectionUseCase objects around a BlockchainServiceRepository.
 * Construction stores the provider without resolving it. get() fetches the repository and forwards
 * it to newInstance, and newInstance can also be called directly when a repository is already in
 * hand.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase;

import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveBlockchainServiceConnectionUseCase_Factory implements Factory<ObserveBlockchainServiceConnectionUseCase> {
  private final Provider<BlockchainServiceRepository> repositoryProvider;

  public ObserveBlockchainServiceConnectionUseCase_Factory(
      Provider<BlockchainServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The repository is looked up at call time, so any scoping of it is decided by the binding, not
   * here.
   */
  @Override
  public ObserveBlockchainServiceConnectionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveBlockchainServiceConnectionUseCase_Factory create(
      Provider<BlockchainServiceRepository> repositoryProvider) {
    return new ObserveBlockchainServiceConnectionUseCase_Factory(repositoryProvider);
  }

  public static ObserveBlockchainServiceConnectionUseCase newInstance(
      BlockchainServiceRepository repository) {
    return new ObserveBlockchainServiceConnectionUseCase(repository);
  }
}
