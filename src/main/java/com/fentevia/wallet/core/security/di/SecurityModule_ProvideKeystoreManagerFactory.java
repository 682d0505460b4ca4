/*
 * Factory for KeystoreManager through SecurityModule; since it has no inputs, one shared factory
 * instance serves every caller.
 */
package com.fentevia.wallet.core.security.di;

import com.fentevia.wallet.core.security.keystore.KeystoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityModule_ProvideKeystoreManagerFactory implements Factory<KeystoreManager> {
  @Override
  public KeystoreManager get() {
    return provideKeystoreManager();
  }

  public static SecurityModule_ProvideKeystoreManagerFactory create() {
    // The nested holder class is initialised on first access, creating the single factory lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static KeystoreManager provideKeystoreManager() {
    // Throws if the module returns null, so no null manager is injected.
    return Preconditions.checkNotNullFromProvides(SecurityModule.INSTANCE.provideKeystoreManager());
  }

  private static final class InstanceHolder {
    private static final SecurityModule_ProvideKeystoreManagerFactory INSTANCE = new SecurityModule_ProvideKeystoreManagerFactory();
  }
}
