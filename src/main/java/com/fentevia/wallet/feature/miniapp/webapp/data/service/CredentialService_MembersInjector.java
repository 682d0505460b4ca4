/*
 * Sets the didRepository and createVPUseCase fields on a CredentialService that already exists.
 * injectMembers reads both providers on every call, then assigns the repository first and the use
 * case second. The static setters let a caller fill either field with a value it already holds.
 */
package com.fentevia.wallet.feature.miniapp.webapp.data.service;

import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;
import com.fentevia.wallet.feature.identity.domain.usecase.CreateVPUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CredentialService_MembersInjector implements MembersInjector<CredentialService> {
  private final Provider<DIDRepository> didRepositoryProvider;

  private final Provider<CreateVPUseCase> createVPUseCaseProvider;

  public CredentialService_MembersInjector(Provider<DIDRepository> didRepositoryProvider,
      Provider<CreateVPUseCase> createVPUseCaseProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
    this.createVPUseCaseProvider = createVPUseCaseProvider;
  }

  public static MembersInjector<CredentialService> create(
      Provider<DIDRepository> didRepositoryProvider,
      Provider<CreateVPUseCase> createVPUseCaseProvider) {
    return new CredentialService_MembersInjector(didRepositoryProvider, createVPUseCaseProvider);
  }

  @Override
  public void injectMembers(CredentialService instance) {
    // Neither write reads the other field, so the order of these two steps does not change the
    // result.
    injectDidRepository(instance, didRepositoryProvider.get());
    injectCreateVPUseCase(instance, createVPUseCaseProvider.get());
  }

  /**
   * Overwrites didRepository with no check, so passing null clears the field.
   */
  public static void injectDidRepository(CredentialService instance,
      DIDRepository didRepository) {
    instance.didRepository = didRepository;
  }

  /**
   * Plain field write with no check; the field must be visible from this package for this to
   * compile.
   */
  public static void injectCreateVPUseCase(CredentialService instance,
      CreateVPUseCase createVPUseCase) {
    instance.createVPUseCase = createVPUseCase;
  }
}
