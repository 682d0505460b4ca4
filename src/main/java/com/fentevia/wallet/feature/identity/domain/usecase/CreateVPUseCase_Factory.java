/*
 * Builds CreateVPUseCase from a DIDRepository and a DIDKeyManager. The get method resolves both
 * providers on each call, repository first, and passes them to newInstance. The create method only
 * captures the providers for later use.
 */
package com.fentevia.wallet.feature.identity.domain.usecase;

import com.fentevia.wallet.core.security.keystore.DIDKeyManager;
import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVPUseCase_Factory implements Factory<CreateVPUseCase> {
  private final Provider<DIDRepository> didRepositoryProvider;

  private final Provider<DIDKeyManager> keyManagerProvider;

  public CreateVPUseCase_Factory(Provider<DIDRepository> didRepositoryProvider,
      Provider<DIDKeyManager> keyManagerProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
    this.keyManagerProvider = keyManagerProvider;
  }

  @Override
  public CreateVPUseCase get() {
    // Because newInstance always uses new, two get() calls yield two separate use-case objects,
    // even if the providers return the same dependencies.
    return newInstance(didRepositoryProvider.get(), keyManagerProvider.get());
  }

  public static CreateVPUseCase_Factory create(Provider<DIDRepository> didRepositoryProvider,
      Provider<DIDKeyManager> keyManagerProvider) {
    return new CreateVPUseCase_Factory(didRepositoryProvider, keyManagerProvider);
  }

  /**
   * Bypasses the providers entirely when the dependencies are already in hand; the argument order
   * must match the CreateVPUseCase constructor.
   */
  public static CreateVPUseCase newInstance(DIDRepository didRepository,
      DIDKeyManager keyManager) {
    return new CreateVPUseCase(didRepository, keyManager);
  }
}
