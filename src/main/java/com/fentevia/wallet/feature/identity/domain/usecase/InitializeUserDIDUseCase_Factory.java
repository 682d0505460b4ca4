/*
 * Supplies InitializeUserDIDUseCase objects that depend only on a DIDRepository. The get method
 * resolves the stored provider each time and constructs the use case through newInstance. The
 * create method just wraps the provider.
 */
package com.fentevia.wallet.feature.identity.domain.usecase;

import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeUserDIDUseCase_Factory implements Factory<InitializeUserDIDUseCase> {
  private final Provider<DIDRepository> didRepositoryProvider;

  public InitializeUserDIDUseCase_Factory(Provider<DIDRepository> didRepositoryProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
  }

  @Override
  public InitializeUserDIDUseCase get() {
    // A failure inside the repository provider propagates out of get(), and no use case is
    // constructed.
    return newInstance(didRepositoryProvider.get());
  }

  public static InitializeUserDIDUseCase_Factory create(
      Provider<DIDRepository> didRepositoryProvider) {
    return new InitializeUserDIDUseCase_Factory(didRepositoryProvider);
  }

  public static InitializeUserDIDUseCase newInstance(DIDRepository didRepository) {
    return new InitializeUserDIDUseCase(didRepository);
  }
}
