/*
 * Fills three fields of an existing MainBridgeService: the password manager and the keystore
 * generation and decryption use cases. Each provider is held as a field. injectMembers draws one
 * value from each and hands it to a static setter that assigns the matching field directly. The
 * setters can also be called on their own to set a single field to a given value.
 */
package com.fentevia.wallet.feature.miniapp.common.bridge.service;

import com.fentevia.wallet.core.security.domain.usecase.DecryptKeystoreUseCase;
import com.fentevia.wallet.core.security.domain.usecase.GenerateKeystoreUseCase;
import com.fentevia.wallet.feature.auth.domain.PasswordManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBridgeService_MembersInjector implements MembersInjector<MainBridgeService> {
  private final Provider<PasswordManager> passwordManagerProvider;

  private final Provider<GenerateKeystoreUseCase> generateKeystoreUseCaseProvider;

  private final Provider<DecryptKeystoreUseCase> decryptKeystoreUseCaseProvider;

  public MainBridgeService_MembersInjector(Provider<PasswordManager> passwordManagerProvider,
      Provider<GenerateKeystoreUseCase> generateKeystoreUseCaseProvider,
      Provider<DecryptKeystoreUseCase> decryptKeystoreUseCaseProvider) {
    this.passwordManagerProvider = passwordManagerProvider;
    this.generateKeystoreUseCaseProvider = generateKeystoreUseCaseProvider;
    this.decryptKeystoreUseCaseProvider = decryptKeystoreUseCaseProvider;
  }

  public static MembersInjector<MainBridgeService> create(
      Provider<PasswordManager> passwordManagerProvider,
      Provider<GenerateKeystoreUseCase> generateKeystoreUseCaseProvider,
      Provider<DecryptKeystoreUseCase> decryptKeystoreUseCaseProvider) {
    return new MainBridgeService_MembersInjector(passwordManagerProvider, generateKeystoreUseCaseProvider, decryptKeystoreUseCaseProvider);
  }

  @Override
  public void injectMembers(MainBridgeService instance) {
    // Fields are set in a fixed order: password manager, then keystore generation, then
    // decryption. If a provider throws, the fields already written stay set and the later ones
    // stay unassigned.
    injectPasswordManager(instance, passwordManagerProvider.get());
    injectGenerateKeystoreUseCase(instance, generateKeystoreUseCaseProvider.get());
    injectDecryptKeystoreUseCase(instance, decryptKeystoreUseCaseProvider.get());
  }

  public static void injectPasswordManager(MainBridgeService instance,
      PasswordManager passwordManager) {
    // Assigns with no check, so a null argument leaves the field null.
    instance.passwordManager = passwordManager;
  }

  public static void injectGenerateKeystoreUseCase(MainBridgeService instance,
      GenerateKeystoreUseCase generateKeystoreUseCase) {
    instance.generateKeystoreUseCase = generateKeystoreUseCase;
  }

  public static void injectDecryptKeystoreUseCase(MainBridgeService instance,
      DecryptKeystoreUseCase decryptKeystoreUseCase) {
    instance.decryptKeystoreUseCase = decryptKeystoreUseCase;
  }
}
