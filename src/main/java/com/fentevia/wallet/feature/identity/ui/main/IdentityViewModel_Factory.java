/*
 * Builds IdentityViewModel for Dagger from a single GetIssuedCredentialsUseCase provider. create()
 * wraps the provider. get() pulls a use case and hands it to newInstance(), which calls the
 * constructor. newInstance() can also be called with a use case the caller already holds.
 */
package com.fentevia.wallet.feature.identity.ui.main;

import com.fentevia.wallet.feature.identity.domain.usecase.GetIssuedCredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityViewModel_Factory implements Factory<IdentityViewModel> {
  private final Provider<GetIssuedCredentialsUseCase> getIssuedCredentialsUseCaseProvider;

  public IdentityViewModel_Factory(
      Provider<GetIssuedCredentialsUseCase> getIssuedCredentialsUseCaseProvider) {
    this.getIssuedCredentialsUseCaseProvider = getIssuedCredentialsUseCaseProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model, so callers that need one
   * shared view model must keep it themselves.
   */
  @Override
  public IdentityViewModel get() {
    return newInstance(getIssuedCredentialsUseCaseProvider.get());
  }

  public static IdentityViewModel_Factory create(
      Provider<GetIssuedCredentialsUseCase> getIssuedCredentialsUseCaseProvider) {
    return new IdentityViewModel_Factory(getIssuedCredentialsUseCaseProvider);
  }

  public static IdentityViewModel newInstance(
      GetIssuedCredentialsUseCase getIssuedCredentialsUseCase) {
    return new IdentityViewModel(getIssuedCredentialsUseCase);
  }
}
