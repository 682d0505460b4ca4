/*
 * Factory that builds a DIDKeyManager through DIDSecurityModule, fetching the Context from its
 * provider on each get(). The static create and provide methods let the singleton component hold
 * the factory or call the module directly.
 */
package com.fentevia.wallet.core.security.di;

import android.content.Context;
import com.fentevia.wallet.core.security.keystore.DIDKeyManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DIDSecurityModule_ProvideDIDKeyManagerFactory implements Factory<DIDKeyManager> {
  private final Provider<Context> contextProvider;

  public DIDSecurityModule_ProvideDIDKeyManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DIDKeyManager get() {
    // Builds a new manager on every call; the component's singleton scope keeps one instance and
    // so one cached key pair.
    return provideDIDKeyManager(contextProvider.get());
  }

  public static DIDSecurityModule_ProvideDIDKeyManagerFactory create(Provider<Context> contextProvider) {
    return new DIDSecurityModule_ProvideDIDKeyManagerFactory(contextProvider);
  }

  public static DIDKeyManager provideDIDKeyManager(Context context) {
    // Throws if the module returns null, so a null manager is never injected.
    return Preconditions.checkNotNullFromProvides(DIDSecurityModule.INSTANCE.provideDIDKeyManager(context));
  }
}
