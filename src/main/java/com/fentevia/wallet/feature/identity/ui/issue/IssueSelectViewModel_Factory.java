/*
 * Builds IssueSelectViewModel for Dagger from three use cases: issuing a student card, issuing a
 * driver license, and reading credential status. create() stores one provider per use case. get()
 * pulls a value from each provider and passes them to newInstance(), which calls the view model
 * constructor. Code that already holds the three use cases can call newInstance() directly and
 * skip the providers.
 */
package com.fentevia.wallet.feature.identity.ui.issue;

import com.fentevia.wallet.feature.identity.domain.usecase.GetCredentialStatusUseCase;
import com.fentevia.wallet.feature.identity.domain.usecase.IssueDriverLicenseUseCase;
import com.fentevia.wallet.feature.identity.domain.usecase.IssueStudentCardUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueSelectViewModel_Factory implements Factory<IssueSelectViewModel> {
  /**
   * There is one final provider per constructor argument, and these providers are read only inside
   * get().
   */
  private final Provider<IssueStudentCardUseCase> issueStudentCardUseCaseProvider;

  private final Provider<IssueDriverLicenseUseCase> issueDriverLicenseUseCaseProvider;

  private final Provider<GetCredentialStatusUseCase> getCredentialStatusUseCaseProvider;

  public IssueSelectViewModel_Factory(
      Provider<IssueStudentCardUseCase> issueStudentCardUseCaseProvider,
      Provider<IssueDriverLicenseUseCase> issueDriverLicenseUseCaseProvider,
      Provider<GetCredentialStatusUseCase> getCredentialStatusUseCaseProvider) {
    this.issueStudentCardUseCaseProvider = issueStudentCardUseCaseProvider;
    this.issueDriverLicenseUseCaseProvider = issueDriverLicenseUseCaseProvider;
    this.getCredentialStatusUseCaseProvider = getCredentialStatusUseCaseProvider;
  }

  /**
   * Each call asks all three providers again and returns a new view model. The argument order
   * (student card, driver license, status) must match the constructor's parameter order, or the
   * call will not compile.
   */
  @Override
  public IssueSelectViewModel get() {
    return newInstance(issueStudentCardUseCaseProvider.get(), issueDriverLicenseUseCaseProvider.get(), getCredentialStatusUseCaseProvider.get());
  }

  public static IssueSelectViewModel_Factory create(
      Provider<IssueStudentCardUseCase> issueStudentCardUseCaseProvider,
      Provider<IssueDriverLicenseUseCase> issueDriverLicenseUseCaseProvider,
      Provider<GetCredentialStatusUseCase> getCredentialStatusUseCaseProvider) {
    return new IssueSelectViewModel_Factory(issueStudentCardUseCaseProvider, issueDriverLicenseUseCaseProvider, getCredentialStatusUseCaseProvider);
  }

  public static IssueSelectViewModel newInstance(IssueStudentCardUseCase issueStudentCardUseCase,
      IssueDriverLicenseUseCase issueDriverLicenseUseCase,
      GetCredentialStatusUseCase getCredentialStatusUseCase) {
    return new IssueSelectViewModel(issueStudentCardUseCase, issueDriverLicenseUseCase, getCredentialStatusUseCase);
  }
}
