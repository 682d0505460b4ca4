/*
 * Builds GetCredentialStatusUseCase around a DIDRepository. The provider stored at construction is
 * resolved on every get() call, and its result is passed to newInstance, which runs the
 * constructor. The create method merely wraps the provider.
 */
package com.fentevia.wallet.feature.identity.domain.usecase;

import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCredentialStatusUseCase_Factory implements Factory<GetCredentialStatusUseCase> {
  private final Provider<DIDRepository> didRepositoryProvider;

  public GetCredentialStatusUseCase_Factory(
      Provider<DIDRepository> didRepositoryProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
  }

  @Override
  public GetCredentialStatusUseCase get() {
    // Calling get() twice triggers two provider lookups and yields two distinct use-case objects.
    return newInstance(didRepositoryProvider.get());
  }

  public static GetCredentialStatusUseCase_Factory create(
      Provider<DIDRepository> didRepositoryProvider) {
    return new GetCredentialStatusUseCase_Factory(didRepositoryProvider);
  }

  public static GetCredentialStatusUseCase newInstance(DIDRepository didRepository) {
    return new GetCredentialStatusUseCase(didRepository);
  }
}
