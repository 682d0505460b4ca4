/*
 * Builds BlockchainViewModel instances for Dagger from four use-case providers. The providers are
 * held as fields. get() draws one value from each and passes them to newInstance, which calls the
 * constructor in the same order. create() only wraps the providers, so no use case is resolved
 * until get() runs. Each get() call constructs a new view model rather than returning a cached
 * one.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.ui;

import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.ConnectToBlockchainServiceUseCase;
import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.GetActiveBlockchainIdFromBlockchainServiceUseCase;
import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.ObserveBlockchainServiceConnectionUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.LoadMiniAppManifestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockchainViewModel_Factory implements Factory<BlockchainViewModel> {
  /**
   * The providers are stored instead of their values. Whether repeated get() calls share a use
   * case instance therefore depends on how that dependency is scoped.
   */
  private final Provider<LoadMiniAppManifestUseCase> loadMiniAppManifestUseCaseProvider;

  private final Provider<ObserveBlockchainServiceConnectionUseCase> observeBlockchainServiceConnectionUseCaseProvider;

  private final Provider<ConnectToBlockchainServiceUseCase> connectToBlockchainServiceUseCaseProvider;

  private final Provider<GetActiveBlockchainIdFromBlockchainServiceUseCase> getActiveBlockchainIdUseCaseProvider;

  public BlockchainViewModel_Factory(
      Provider<LoadMiniAppManifestUseCase> loadMiniAppManifestUseCaseProvider,
      Provider<ObserveBlockchainServiceConnectionUseCase> observeBlockchainServiceConnectionUseCaseProvider,
      Provider<ConnectToBlockchainServiceUseCase> connectToBlockchainServiceUseCaseProvider,
      Provider<GetActiveBlockchainIdFromBlockchainServiceUseCase> getActiveBlockchainIdUseCaseProvider) {
    this.loadMiniAppManifestUseCaseProvider = loadMiniAppManifestUseCaseProvider;
    this.observeBlockchainServiceConnectionUseCaseProvider = observeBlockchainServiceConnectionUseCaseProvider;
    this.connectToBlockchainServiceUseCaseProvider = connectToBlockchainServiceUseCaseProvider;
    this.getActiveBlockchainIdUseCaseProvider = getActiveBlockchainIdUseCaseProvider;
  }

  @Override
  public BlockchainViewModel get() {
    // Arguments are evaluated left to right: manifest loader, connection observer, connector, then
    // active-id getter. If one provider throws, the providers after it are never called and no
    // view model is built.
    return newInstance(loadMiniAppManifestUseCaseProvider.get(), observeBlockchainServiceConnectionUseCaseProvider.get(), connectToBlockchainServiceUseCaseProvider.get(), getActiveBlockchainIdUseCaseProvider.get());
  }

  public static BlockchainViewModel_Factory create(
      Provider<LoadMiniAppManifestUseCase> loadMiniAppManifestUseCaseProvider,
      Provider<ObserveBlockchainServiceConnectionUseCase> observeBlockchainServiceConnectionUseCaseProvider,
      Provider<ConnectToBlockchainServiceUseCase> connectToBlockchainServiceUseCaseProvider,
      Provider<GetActiveBlockchainIdFromBlockchainServiceUseCase> getActiveBlockchainIdUseCaseProvider) {
    // Static entry point that performs no validation. A null provider only fails later, with a
    // NullPointerException, when get() calls it.
    return new BlockchainViewModel_Factory(loadMiniAppManifestUseCaseProvider, observeBlockchainServiceConnectionUseCaseProvider, connectToBlockchainServiceUseCaseProvider, getActiveBlockchainIdUseCaseProvider);
  }

  public static BlockchainViewModel newInstance(LoadMiniAppManifestUseCase loadMiniAppManifestUseCase,
      ObserveBlockchainServiceConnectionUseCase observeBlockchainServiceConnectionUseCase,
      ConnectToBlockchainServiceUseCase connectToBlockchainServiceUseCase,
      GetActiveBlockchainIdFromBlockchainServiceUseCase getActiveBlockchainIdUseCase) {
    // Builds the view model from use cases that are already resolved, bypassing the providers
    // entirely.
    return new BlockchainViewModel(loadMiniAppManifestUseCase, observeBlockchainServiceConnectionUseCase, connectToBlockchainServiceUseCase, getActiveBlockchainIdUseCase);
  }
}
