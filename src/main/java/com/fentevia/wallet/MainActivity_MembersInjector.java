/*
 * Fills three fields of a MainActivity from providers. The constructor, or create, stores the
 * providers, and injectMembers calls get on each in turn (password use case, password manager,
 * skin store) and hands the result to a static setter. Those setters write the fields directly
 * from another class, so the fields cannot be private.
 */
package com.fentevia.wallet;

import com.fentevia.wallet.core.data.datastore.SkinDataStore;
import com.fentevia.wallet.core.security.domain.usecase.VerifyAppPasswordUseCase;
import com.fentevia.wallet.feature.auth.domain.PasswordManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a shared instance depends on how each binding is scoped.
   */
  private final Provider<VerifyAppPasswordUseCase> verifyAppPasswordUseCaseProvider;

  private final Provider<PasswordManager> passwordManagerProvider;

  private final Provider<SkinDataStore> skinDataStoreProvider;

  public MainActivity_MembersInjector(
      Provider<VerifyAppPasswordUseCase> verifyAppPasswordUseCaseProvider,
      Provider<PasswordManager> passwordManagerProvider,
      Provider<SkinDataStore> skinDataStoreProvider) {
    this.verifyAppPasswordUseCaseProvider = verifyAppPasswordUseCaseProvider;
    this.passwordManagerProvider = passwordManagerProvider;
    this.skinDataStoreProvider = skinDataStoreProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<VerifyAppPasswordUseCase> verifyAppPasswordUseCaseProvider,
      Provider<PasswordManager> passwordManagerProvider,
      Provider<SkinDataStore> skinDataStoreProvider) {
    return new MainActivity_MembersInjector(verifyAppPasswordUseCaseProvider, passwordManagerProvider, skinDataStoreProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // If a provider's get throws, fields set by earlier lines stay set and later fields are left
    // untouched.
    injectVerifyAppPasswordUseCase(instance, verifyAppPasswordUseCaseProvider.get());
    injectPasswordManager(instance, passwordManagerProvider.get());
    injectSkinDataStore(instance, skinDataStoreProvider.get());
  }

  public static void injectVerifyAppPasswordUseCase(MainActivity instance,
      VerifyAppPasswordUseCase verifyAppPasswordUseCase) {
    instance.verifyAppPasswordUseCase = verifyAppPasswordUseCase;
  }

  public static void injectPasswordManager(MainActivity instance,
      PasswordManager passwordManager) {
    instance.passwordManager = passwordManager;
  }

  public static void injectSkinDataStore(MainActivity instance, SkinDataStore skinDataStore) {
    instance.skinDataStore = skinDataStore;
  }
}
