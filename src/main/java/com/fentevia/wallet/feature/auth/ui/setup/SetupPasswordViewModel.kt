package com.fentevia.wallet.feature.auth.ui.setup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.core.security.domain.usecase.VerifyAppPasswordUseCase
import com.fentevia.wallet.feature.auth.domain.PasswordManager
import com.fentevia.wallet.feature.auth.ui.AuthError
import com.fentevia.wallet.feature.auth.ui.AuthUiState
import com.fentevia.wallet.feature.identity.domain.usecase.InitializeUserDIDUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SetupPasswordViewModel @Inject constructor(
    private val passwordManager: PasswordManager,
    private val verifyAppPasswordUseCase: VerifyAppPasswordUseCase,
    private val initializeUserDIDUseCase: InitializeUserDIDUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(AuthUiState())
    val state: StateFlow<AuthUiState> = _state

    /** Stores the password and unlocks; makes the DID if its server answers. */
    fun submit(password: String, confirmation: String) {
        val error = if (password.isEmpty()) AuthError.EMPTY else if (password != confirmation) AuthError.MISMATCH else null
        _state.value = AuthUiState(busy = error == null, error = error)
        if (error == null) viewModelScope.launch {
            passwordManager.setPassword(password)
            verifyAppPasswordUseCase(password)
            initializeUserDIDUseCase()
            _state.value = AuthUiState(done = true)
        }
    }
}
