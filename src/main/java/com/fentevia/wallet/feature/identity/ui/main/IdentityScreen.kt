/*
 * Main identity screen: it lists stored credentials as cards and offers an issue button. The title
 * and numberLabel extensions here are also used by the detail and issue screens, so type names
 * read the same everywhere. Both map every type that is not STUDENT_CARD to the licence wording.
 */
package com.fentevia.wallet.feature.identity.ui.main

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.identity.domain.model.Credential
import com.fentevia.wallet.feature.identity.domain.model.CredentialType
import com.fentevia.wallet.feature.identity.ui.util.debouncedClickable
import com.fentevia.wallet.ui.language.tr

@Composable
fun CredentialType.title(): String =
    if (this == CredentialType.STUDENT_CARD) tr("모바일 학생증", "Student card") else tr("모바일 운전면허증", "Driver's licence")

@Composable
fun CredentialType.numberLabel(): String =
    if (this == CredentialType.STUDENT_CARD) tr("학번", "Student number") else tr("면허번호", "Licence number")

@Composable
fun IdentityScreen(
    viewModel: IdentityViewModel = hiltViewModel(),
    onIssueClick: () -> Unit,
    onCredentialClick: (Credential) -> Unit
) {
    val credentials by viewModel.credentials.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(tr("내 신분증", "My credentials"), style = MaterialTheme.typography.headlineSmall)
        // The empty message sits above the list rather than replacing it.
        if (credentials.isEmpty()) Text(tr("발급된 신분증이 없습니다", "No credentials yet"))
        // weight(1f) makes the list fill the space between the header and the button, so the
        // button stays at the bottom even when the list is empty, and the list scrolls inside that
        // space.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keyed by credential id so items keep their state when the list changes; ids must be
            // unique, since LazyColumn throws on a repeated key.
            items(credentials, key = { it.id }) { credential ->
                Card(Modifier.fillMaxWidth().debouncedClickable { onCredentialClick(credential) }) {
                    // The padding is split between the two texts, top on the title and bottom on
                    // the name, so the pair reads as one block inside the card.
                    Text(credential.type.title(), Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp), style = MaterialTheme.typography.titleMedium)
                    Text(credential.name, Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp))
                }
            }
        }
        Button(onIssueClick, Modifier.fillMaxWidth()) { Text(tr("신분증 발급", "Issue a credential")) }
    }
}
