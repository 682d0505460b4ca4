/*
 * Shared password form for the auth screens. The caller supplies field labels and an AuthUiState.
 * The form shows one masked field per label and hands the typed values to onSubmit in label order.
 * It shows the error for state.error and calls onDone once when state.done becomes true.
 */
package com.fentevia.wallet.feature.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.fentevia.wallet.ui.language.tr

/**
 * EMPTY, MISMATCH and WRONG each map to one bilingual message in AuthForm.
 */
enum class AuthError { EMPTY, MISMATCH, WRONG }

/**
 * busy disables the OK button; done triggers the onDone callback.
 */
data class AuthUiState(val busy: Boolean = false, val error: AuthError? = null, val done: Boolean = false)

/** The password screens' frame: a title, a password field per label, the error, OK; [onDone] once done. */
@Composable
internal fun AuthForm(title: String, labels: List<String>, state: AuthUiState, onDone: () -> Unit, onSubmit: (List<String>) -> Unit) {
    /**
     * Keyed on done, so onDone runs when done turns true and not again on ordinary recompositions.
     */
    LaunchedEffect(state.done) { if (state.done) onDone() }
    /**
     * One empty string per label, kept across recompositions, so two labels give ["", ""].
     */
    val values = remember { mutableStateListOf(*Array(labels.size) { "" }) }
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        // Field i edits values[i], so onSubmit receives the values in the same order as labels.
        labels.forEachIndexed { i, label ->
            OutlinedTextField(values[i], { values[i] = it }, label = { Text(label) }, visualTransformation = PasswordVisualTransformation())
        }
        // A null error shows no message line.
        when (state.error) {
            AuthError.EMPTY -> tr("비밀번호를 입력하세요", "Enter a password")
            AuthError.MISMATCH -> tr("비밀번호가 일치하지 않습니다", "Passwords do not match")
            AuthError.WRONG -> tr("비밀번호가 틀렸습니다", "Wrong password")
            null -> null
        }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Sends a copy of the current values; the button stays disabled while busy, which blocks a
        // second submit during hashing.
        Button({ onSubmit(values.toList()) }, enabled = !state.busy) { Text(tr("확인", "OK")) }
    }
}
