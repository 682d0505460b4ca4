/*
 * Constructs IssueStudentCardUseCase around a DIDRepository. The repository provider is kept from
 * construction and resolved anew on every get() call, and newInstance then calls the constructor.
 * The create method only wraps the provider.
 */
package com.fentevia.wallet.feature.identity.domain.usecase;

import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueStudentCardUseCase_Factory implements Factory<IssueStudentCardUseCase> {
  private final Provider<DIDRepository> didRepositoryProvider;

  public IssueStudentCardUseCase_Factory(Provider<DIDRepository> didRepositoryProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
  }

  @Override
  public IssueStudentCardUseCase get() {
    return newInstance(didRepositoryProvider.get());
  }

  public static IssueStudentCardUseCase_Factory create(
      Provider<DIDRepository> didRepositoryProvider) {
    return new IssueStudentCardUseCase_Factory(didRepositoryProvider);
  }

  /**
   * Usable without providers when a repository is at hand; each call builds a fresh use case.
   */
  public static IssueStudentCardUseCase newInstance(DIDRepository didRepository) {
    return new IssueStudentCardUseCase(didRepository);
  }
}
