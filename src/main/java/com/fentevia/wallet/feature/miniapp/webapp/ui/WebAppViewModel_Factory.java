/*
 * Creates WebAppViewModel objects from six use-case providers: manifest loading, service
 * connection, transaction requests, active blockchain id lookup, credential retrieval and VP
 * creation. The constructor only stores the providers. Each get call resolves all six in the order
 * the view model constructor expects and passes them to newInstance, which calls that constructor.
 * create is the static way to build this factory. newInstance lets a caller that already holds the
 * six use cases skip the providers. No view model is cached, so each get call returns a new one.
 */
package com.fentevia.wallet.feature.miniapp.webapp.ui;

import com.fentevia.wallet.feature.miniapp.common.domain.usecase.ConnectToServiceUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.LoadMiniAppManifestUseCase;
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.RequestTransactionUseCase;
import com.fentevia.wallet.feature.miniapp.webapp.domain.usecase.CreateVPFromServiceUseCase;
import com.fentevia.wallet.feature.miniapp.webapp.domain.usecase.GetActiveBlockchainIdFromWebAppServiceUseCase;
import com.fentevia.wallet.feature.miniapp.webapp.domain.usecase.GetCredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppViewModel_Factory implements Factory<WebAppViewModel> {
  private final Provider<LoadMiniAppManifestUseCase> loadMiniAppManifestUseCaseProvider;

  private final Provider<ConnectToServiceUseCase> connectToServiceUseCaseProvider;

  private final Provider<RequestTransactionUseCase> requestTransactionUseCaseProvider;

  /**
   * The field name is shorter than its type; it holds the provider for
   * GetActiveBlockchainIdFromWebAppServiceUseCase.
   */
  private final Provider<GetActiveBlockchainIdFromWebAppServiceUseCase> getActiveBlockchainIdUseCaseProvider;

  private final Provider<GetCredentialsUseCase> getCredentialsUseCaseProvider;

  private final Provider<CreateVPFromServiceUseCase> createVPUseCaseProvider;

  /**
   * Stores the providers without calling them, so no use case is built until get runs.
   */
  public WebAppViewModel_Factory(Provider<LoadMiniAppManifestUseCase> loadMiniAppManifestUseCaseProvider,
      Provider<ConnectToServiceUseCase> connectToServiceUseCaseProvider,
      Provider<RequestTransactionUseCase> requestTransactionUseCaseProvider,
      Provider<GetActiveBlockchainIdFromWebAppServiceUseCase> getActiveBlockchainIdUseCaseProvider,
      Provider<GetCredentialsUseCase> getCredentialsUseCaseProvider,
      Provider<CreateVPFromServiceUseCase> createVPUseCaseProvider) {
    this.loadMiniAppManifestUseCaseProvider = loadMiniAppManifestUseCaseProvider;
    this.connectToServiceUseCaseProvider = connectToServiceUseCaseProvider;
    this.requestTransactionUseCaseProvider = requestTransactionUseCaseProvider;
    this.getActiveBlockchainIdUseCaseProvider = getActiveBlockchainIdUseCaseProvider;
    this.getCredentialsUseCaseProvider = getCredentialsUseCaseProvider;
    this.createVPUseCaseProvider = createVPUseCaseProvider;
  }

  @Override
  public WebAppViewModel get() {
    // Each provider is called once per get, from left to right. The arguments are matched by
    // position, and all six types differ, so a mismatched order would not compile.
    return newInstance(loadMiniAppManifestUseCaseProvider.get(), connectToServiceUseCaseProvider.get(), requestTransactionUseCaseProvider.get(), getActiveBlockchainIdUseCaseProvider.get(), getCredentialsUseCaseProvider.get(), createVPUseCaseProvider.get());
  }

  /**
   * Builds a new factory on every call, unlike the singleton factory used for the key set.
   */
  public static WebAppViewModel_Factory create(
      Provider<LoadMiniAppManifestUseCase> loadMiniAppManifestUseCaseProvider,
      Provider<ConnectToServiceUseCase> connectToServiceUseCaseProvider,
      Provider<RequestTransactionUseCase> requestTransactionUseCaseProvider,
      Provider<GetActiveBlockchainIdFromWebAppServiceUseCase> getActiveBlockchainIdUseCaseProvider,
      Provider<GetCredentialsUseCase> getCredentialsUseCaseProvider,
      Provider<CreateVPFromServiceUseCase> createVPUseCaseProvider) {
    return new WebAppViewModel_Factory(loadMiniAppManifestUseCaseProvider, connectToServiceUseCaseProvider, requestTransactionUseCaseProvider, getActiveBlockchainIdUseCaseProvider, getCredentialsUseCaseProvider, createVPUseCaseProvider);
  }

  /**
   * Maps each parameter to the constructor by position. For example, getCredentialsUseCase is the
   * fifth argument and createVPUseCase is the sixth.
   */
  public static WebAppViewModel newInstance(LoadMiniAppManifestUseCase loadMiniAppManifestUseCase,
      ConnectToServiceUseCase connectToServiceUseCase,
      RequestTransactionUseCase requestTransactionUseCase,
      GetActiveBlockchainIdFromWebAppServiceUseCase getActiveBlockchainIdUseCase,
      GetCredentialsUseCase getCredentialsUseCase, CreateVPFromServiceUseCase createVPUseCase) {
    return new WebAppViewModel(loadMiniAppManifestUseCase, connectToServiceUseCase, requestTransactionUseCase, getActiveBlockchainIdUseCase, getCredentialsUseCase, createVPUseCase);
  }
}
