/*
 * Builds CreateVPFromServiceUseCase objects from a Context provider. Each get call takes a Context
 * from the provider and passes it to newInstance, which calls the constructor, so every call
 * returns a new use case.
 */
package com.fentevia.wallet.feature.miniapp.webapp.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateVPFromServiceUseCase_Factory implements Factory<CreateVPFromServiceUseCase> {
  private final Provider<Context> contextProvider;

  public CreateVPFromServiceUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateVPFromServiceUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static CreateVPFromServiceUseCase_Factory create(Provider<Context> contextProvider) {
    return new CreateVPFromServiceUseCase_Factory(contextProvider);
  }

  public static CreateVPFromServiceUseCase newInstance(Context context) {
    return new CreateVPFromServiceUseCase(context);
  }
}
