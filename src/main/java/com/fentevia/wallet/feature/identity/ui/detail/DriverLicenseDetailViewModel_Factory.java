/*
 * Builds DriverLicenseDetailViewModel for Dagger from two providers, one for a DIDRepository and
 * one for a SavedStateHandle. create() wraps the providers. get() takes one value from each
 * provider and passes them to newInstance(), which calls the view model constructor. Code that
 * already holds both values can call newInstance() directly.
 */
package com.fentevia.wallet.feature.identity.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverLicenseDetailViewModel_Factory implements Factory<DriverLicenseDetailViewModel> {
  private final Provider<DIDRepository> didRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DriverLicenseDetailViewModel_Factory(Provider<DIDRepository> didRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call asks both providers again and returns a new view model, so repeated calls never hand
   * back the same instance. The arguments go in repository-then-handle order to match the
   * constructor.
   */
  @Override
  public DriverLicenseDetailViewModel get() {
    return newInstance(didRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DriverLicenseDetailViewModel_Factory create(
      Provider<DIDRepository> didRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DriverLicenseDetailViewModel_Factory(didRepositoryProvider, savedStateHandleProvider);
  }

  public static DriverLicenseDetailViewModel newInstance(DIDRepository didRepository,
      SavedStateHandle savedStateHandle) {
    return new DriverLicenseDetailViewModel(didRepository, savedStateHandle);
  }
}
