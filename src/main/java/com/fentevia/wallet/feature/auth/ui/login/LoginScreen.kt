package com.fentevia.wallet.feature.auth.ui.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.auth.ui.AuthForm
import com.fentevia.wallet.ui.language.tr

@Composable
fun LoginScreen(viewModel: LoginViewModel = hiltViewModel(), onUnlocked: () -> Unit) {
    val state = viewModel.state.collectAsState().value
    AuthForm(tr("잠금 해제", "Unlock"), listOf(tr("비밀번호", "Password")), state, onUnlocked) { viewModel.login(it[0]) }
}
