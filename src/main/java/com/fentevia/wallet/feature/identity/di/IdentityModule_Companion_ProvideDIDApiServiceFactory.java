/*
 * Produces the DIDApiService by taking a Retrofit instance from the injected provider and handing
 * it to IdentityModule.Companion.provideDIDApiService.
 */
package com.fentevia.wallet.feature.identity.di;

import com.fentevia.wallet.feature.identity.data.remote.DIDApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IdentityModule_Companion_ProvideDIDApiServiceFactory implements Factory<DIDApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public IdentityModule_Companion_ProvideDIDApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DIDApiService get() {
    return provideDIDApiService(retrofitProvider.get());
  }

  public static IdentityModule_Companion_ProvideDIDApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new IdentityModule_Companion_ProvideDIDApiServiceFactory(retrofitProvider);
  }

  /**
   * The module's result goes through checkNotNullFromProvides, which throws a NullPointerException
   * if the module returned null. So neither get() nor this static method ever hands a null service
   * to a consumer.
   */
  public static DIDApiService provideDIDApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(IdentityModule.Companion.provideDIDApiService(retrofit));
  }
}
