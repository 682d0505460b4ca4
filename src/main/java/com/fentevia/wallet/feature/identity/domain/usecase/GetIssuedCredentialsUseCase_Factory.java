/*
 * Supplies GetIssuedCredentialsUseCase objects backed by a DIDRepository. The create method
 * captures the repository provider without resolving it. Each later get() call looks the
 * repository up and constructs a new use case through newInstance.
 */
package com.fentevia.wallet.feature.identity.domain.usecase;

import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIssuedCredentialsUseCase_Factory implements Factory<GetIssuedCredentialsUseCase> {
  private final Provider<DIDRepository> didRepositoryProvider;

  public GetIssuedCredentialsUseCase_Factory(
      Provider<DIDRepository> didRepositoryProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
  }

  @Override
  public GetIssuedCredentialsUseCase get() {
    return newInstance(didRepositoryProvider.get());
  }

  public static GetIssuedCredentialsUseCase_Factory create(
      Provider<DIDRepository> didRepositoryProvider) {
    return new GetIssuedCredentialsUseCase_Factory(didRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so it can build the use case without any provider; each
   * call returns a new object.
   */
  public static GetIssuedCredentialsUseCase newInstance(DIDRepository didRepository) {
    return new GetIssuedCredentialsUseCase(didRepository);
  }
}
