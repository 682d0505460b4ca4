/*
 * Exposes the Retrofit instance built by IdentityModule.Companion.provideDIDRetrofit through the
 * Factory interface, and a null result is rejected with an exception. The factory needs no inputs,
 * so create returns one shared instance held in a lazily initialized holder class.
 */
package com.fentevia.wallet.feature.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class IdentityModule_Companion_ProvideDIDRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideDIDRetrofit();
  }

  public static IdentityModule_Companion_ProvideDIDRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideDIDRetrofit() {
    return Preconditions.checkNotNullFromProvides(IdentityModule.Companion.provideDIDRetrofit());
  }

  private static final class InstanceHolder {
    private static final IdentityModule_Companion_ProvideDIDRetrofitFactory INSTANCE = new IdentityModule_Companion_ProvideDIDRetrofitFactory();
  }
}
