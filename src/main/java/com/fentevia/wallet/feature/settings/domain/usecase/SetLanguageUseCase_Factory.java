/*
 * Lets Dagger build SetLanguageUseCase objects from a LanguageRepository provider. get() resolves
 * the repository and hands it to newInstance, and create wraps a provider in a new factory.
 */
package com.fentevia.wallet.feature.settings.domain.usecase;

import com.fentevia.wallet.feature.settings.domain.repository.LanguageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLanguageUseCase_Factory implements Factory<SetLanguageUseCase> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  public SetLanguageUseCase_Factory(Provider<LanguageRepository> languageRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public SetLanguageUseCase get() {
    // Nothing is cached here, so every get() builds a new use case with whatever repository the
    // provider returns at that moment.
    return newInstance(languageRepositoryProvider.get());
  }

  public static SetLanguageUseCase_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider) {
    return new SetLanguageUseCase_Factory(languageRepositoryProvider);
  }

  public static SetLanguageUseCase newInstance(LanguageRepository languageRepository) {
    return new SetLanguageUseCase(languageRepository);
  }
}
