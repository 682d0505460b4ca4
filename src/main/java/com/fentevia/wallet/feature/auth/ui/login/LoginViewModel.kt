package com.fentevia.wallet.feature.auth.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.core.security.domain.usecase.VerifyAppPasswordUseCase
import com.fentevia.wallet.feature.auth.ui.AuthError
import com.fentevia.wallet.feature.auth.ui.AuthUiState
import com.fentevia.wallet.feature.identity.domain.usecase.InitializeUserDIDUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val verifyAppPasswordUseCase: VerifyAppPasswordUseCase,
    private val initializeUserDIDUseCase: InitializeUserDIDUseCase
) : ViewModel() {
    private val _state = MutableStateFlow(AuthUiState())
    val state: StateFlow<AuthUiState> = _state

    /** The right password unlocks; makes the DID if missing and its server answers. */
    fun login(password: String) {
        _state.value = AuthUiState(busy = true)
        viewModelScope.launch {
            val right = verifyAppPasswordUseCase(password)
            if (right) initializeUserDIDUseCase()
            _state.value = if (right) AuthUiState(done = true) else AuthUiState(error = AuthError.WRONG)
        }
    }
}
