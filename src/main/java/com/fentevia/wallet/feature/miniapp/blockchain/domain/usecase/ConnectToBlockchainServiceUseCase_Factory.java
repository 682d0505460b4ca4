/*
 * Supplies ConnectToBlockchainServiceUseCase objects that wrap a BlockchainServiceRepository. The
 * constructor and create only keep the provider, and get() resolves the repository at that moment
 * and passes it through newInstance. Whether repeated get() calls share one repository depends on
 * how that binding is scoped elsewhere.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase;

import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectToBlockchainServiceUseCase_Factory implements Factory<ConnectToBlockchainServiceUseCase> {
  private final Provider<BlockchainServiceRepository> repositoryProvider;

  public ConnectToBlockchainServiceUseCase_Factory(
      Provider<BlockchainServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the repository again and builds a new use case around it.
   */
  @Override
  public ConnectToBlockchainServiceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConnectToBlockchainServiceUseCase_Factory create(
      Provider<BlockchainServiceRepository> repositoryProvider) {
    return new ConnectToBlockchainServiceUseCase_Factory(repositoryProvider);
  }

  public static ConnectToBlockchainServiceUseCase newInstance(
      BlockchainServiceRepository repository) {
    return new ConnectToBlockchainServiceUseCase(repository);
  }
}
