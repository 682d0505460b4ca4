/*
 * Runs issue requests for the form and reports their outcome as one immutable state. Each call
 * replaces the whole state, so an old error or result never carries into the next attempt. It also
 * exposes which types are already stored, read from the credential list.
 */
package com.fentevia.wallet.feature.identity.ui.issue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.feature.identity.domain.model.Credential
import com.fentevia.wallet.feature.identity.domain.model.CredentialType
import com.fentevia.wallet.feature.identity.domain.usecase.GetCredentialStatusUseCase
import com.fentevia.wallet.feature.identity.domain.usecase.IssueDriverLicenseUseCase
import com.fentevia.wallet.feature.identity.domain.usecase.IssueStudentCardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

data class IssueUiState(
    val isIssuing: Boolean = false,
    val emptyField: Boolean = false,
    val error: String? = null,
    val issued: Credential? = null
)

@HiltViewModel
class IssueSelectViewModel @Inject constructor(
    private val issueStudentCardUseCase: IssueStudentCardUseCase,
    private val issueDriverLicenseUseCase: IssueDriverLicenseUseCase,
    getCredentialStatusUseCase: GetCredentialStatusUseCase
) : ViewModel() {
    /**
     * Starts as an empty set until the store first emits.
     */
    val issuedTypes: StateFlow<Set<CredentialType>> =
        getCredentialStatusUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())
    private val _state = MutableStateFlow(IssueUiState())
    val state: StateFlow<IssueUiState> = _state

    fun issue(type: CredentialType, name: String, number: String) {
        // The blank check runs before trimming, so "  " counts as empty; no request is made and
        // only the empty-field flag is set.
        if (name.isBlank() || number.isBlank()) {
            _state.value = IssueUiState(emptyField = true)
            return
        }
        // Set before the coroutine starts, so the buttons disable at once.
        _state.value = IssueUiState(isIssuing = true)
        viewModelScope.launch {
            // The when covers every CredentialType, so a new type will not compile until it gets a
            // branch here.
            val result = when (type) {
                CredentialType.STUDENT_CARD -> issueStudentCardUseCase(name.trim(), number.trim())
                CredentialType.DRIVER_LICENSE -> issueDriverLicenseUseCase(name.trim(), number.trim())
            }
            // On success only issued is set; on failure only error is set, and it is null when the
            // exception has no message, in which case nothing shows and the buttons enable again.
            _state.value = IssueUiState(issued = result.getOrNull(), error = result.exceptionOrNull()?.message)
        }
    }
}
