/*
 * Form for issuing a credential. The text fields keep name and number locally, and each card type
 * gets its own button. The view model's state drives the error line, the disabled buttons and
 * leaving the screen once a credential is issued.
 */
package com.fentevia.wallet.feature.identity.ui.issue

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.identity.domain.model.CredentialType
import com.fentevia.wallet.feature.identity.ui.main.title
import com.fentevia.wallet.ui.language.tr

/** Enter the holder's name and number, then issue a card type (one button each); [onIssued] runs once it is stored. */
@Composable
fun IssueSelectScreen(viewModel: IssueSelectViewModel = hiltViewModel(), onIssued: () -> Unit = {}) {
    val issuedTypes by viewModel.issuedTypes.collectAsState()
    val state by viewModel.state.collectAsState()
    // Field text lives only in composition; it survives recomposition but resets when the screen
    // leaves composition or the configuration changes.
    var name by remember { mutableStateOf("") }
    var number by remember { mutableStateOf("") }
    // Keyed on the issued credential, so onIssued fires once per new result rather than on every
    // recomposition; the null case is skipped.
    LaunchedEffect(state.issued) { if (state.issued != null) onIssued() }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(tr("신분증 발급", "Issue a credential"), style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(tr("이름", "Name")) })
        OutlinedTextField(
            number, { number = it }, Modifier.fillMaxWidth(),
            label = { Text(tr("학번 / 면허번호", "Student / licence number")) }
        )
        // The local empty-field message takes priority over a server error.
        val error = if (state.emptyField) tr("이름과 번호를 입력하세요", "Enter the name and number") else state.error
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        CredentialType.entries.forEach { type ->
            val issued = type in issuedTypes
            // Disabled while any issue request is running and for a type already stored, so this
            // screen cannot request a type twice.
            Button({ viewModel.issue(type, name, number) }, Modifier.fillMaxWidth(), !state.isIssuing && !issued) {
                Text(type.title() + if (issued) tr(" (발급됨)", " (issued)") else "")
            }
        }
    }
}
