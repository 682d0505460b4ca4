/*
 * Builds StudentCardDetailViewModel for Dagger from a DIDRepository provider and a
 * SavedStateHandle provider. create() stores the two providers. get() pulls one value from each
 * and hands them to newInstance(), which runs the view model constructor. newInstance() also
 * serves callers that already hold both values.
 */
package com.fentevia.wallet.feature.identity.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentCardDetailViewModel_Factory implements Factory<StudentCardDetailViewModel> {
  private final Provider<DIDRepository> didRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StudentCardDetailViewModel_Factory(Provider<DIDRepository> didRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.didRepositoryProvider = didRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every call re-queries both providers and constructs a fresh view model. The argument order
   * (repository, then handle) must match the constructor's parameters.
   */
  @Override
  public StudentCardDetailViewModel get() {
    return newInstance(didRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StudentCardDetailViewModel_Factory create(
      Provider<DIDRepository> didRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StudentCardDetailViewModel_Factory(didRepositoryProvider, savedStateHandleProvider);
  }

  public static StudentCardDetailViewModel newInstance(DIDRepository didRepository,
      SavedStateHandle savedStateHandle) {
    return new StudentCardDetailViewModel(didRepository, savedStateHandle);
  }
}
