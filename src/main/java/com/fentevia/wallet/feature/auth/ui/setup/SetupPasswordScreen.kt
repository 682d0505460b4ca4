package com.fentevia.wallet.feature.auth.ui.setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.auth.ui.AuthForm
import com.fentevia.wallet.ui.language.tr

@Composable
fun SetupPasswordScreen(viewModel: SetupPasswordViewModel = hiltViewModel(), onDone: () -> Unit) {
    val labels = listOf(tr("비밀번호", "Password"), tr("비밀번호 확인", "Confirm password"))
    AuthForm(tr("앱 비밀번호 설정", "Set app password"), labels, viewModel.state.collectAsState().value, onDone) {
        viewModel.submit(it[0], it[1])
    }
}
