/*
 * Supplies HubServerApi by calling provideHubApi on the HubModule singleton and passing the result
 * through checkNotNullFromProvides, which throws if the module returns null. create returns one
 * shared factory held in a lazily loaded holder class.
 */
package com.fentevia.wallet.feature.hub.di;

import com.fentevia.wallet.feature.hub.remote.api.HubServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubModule_ProvideHubApiFactory implements Factory<HubServerApi> {
  @Override
  public HubServerApi get() {
    return provideHubApi();
  }

  public static HubModule_ProvideHubApiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HubServerApi provideHubApi() {
    return Preconditions.checkNotNullFromProvides(HubModule.INSTANCE.provideHubApi());
  }

  private static final class InstanceHolder {
    private static final HubModule_ProvideHubApiFactory INSTANCE = new HubModule_ProvideHubApiFactory();
  }
}
