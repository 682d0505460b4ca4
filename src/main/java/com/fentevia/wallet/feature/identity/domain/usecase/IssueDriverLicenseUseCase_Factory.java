/*
 * Constructs IssueDriverLicenseUseCase from a DIDRepository. The provider is held from
 * construction and queried on each get() call, and the result goes through newInstance into the
 * constructor. The create method performs no lookup of its own.
 */
package com.fentevia.wallet.feature.identity.domain.usecase;

import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueDriverLicenseUseCase_Factory implements Factory<IssueDriverLicenseUseCase> {
  private final Provider<DIDRepository> didRepositoryProvider;

  public IssueDriverLicenseUseCase_Factory(Provider<DIDRepository> didRepositoryProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
  }

  @Override
  public IssueDriverLicenseUseCase get() {
    return newInstance(didRepositoryProvider.get());
  }

  public static IssueDriverLicenseUseCase_Factory create(
      Provider<DIDRepository> didRepositoryProvider) {
    return new IssueDriverLicenseUseCase_Factory(didRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already have a repository; every call produces a new
   * use case.
   */
  public static IssueDriverLicenseUseCase newInstance(DIDRepository didRepository) {
    return new IssueDriverLicenseUseCase(didRepository);
  }
}
