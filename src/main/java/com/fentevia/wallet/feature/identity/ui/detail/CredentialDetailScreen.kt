/*
 * Renders one stored credential for either card type. Both public screens share one layout and
 * differ only in which view model Hilt supplies. Labels come from tr in Korean or English, and the
 * label for the number depends on the credential type.
 */
package com.fentevia.wallet.feature.identity.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.*
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.identity.R
import com.fentevia.wallet.feature.identity.ui.main.numberLabel
import com.fentevia.wallet.feature.identity.ui.main.title
import com.fentevia.wallet.ui.language.tr

@Composable
fun StudentCardDetailScreen(viewModel: StudentCardDetailViewModel = hiltViewModel()) = CredentialDetail(viewModel)

@Composable
fun DriverLicenseDetailScreen(viewModel: DriverLicenseDetailViewModel = hiltViewModel()) = CredentialDetail(viewModel)

@Composable
private fun CredentialDetail(viewModel: CredentialDetailViewModel) {
    // Draws nothing until the credential is found; with an unknown id the screen stays blank
    // because the state stays null.
    val credential = viewModel.credential.collectAsState().value ?: return
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(credential.type.title(), style = MaterialTheme.typography.headlineSmall)
        // Always the ic_photo drawable, not a picture from the credential; the null description
        // means screen readers skip it.
        Image(painterResource(R.drawable.ic_photo), null, Modifier.size(120.dp))
        // The label and value pairs keep the row order in one place; a pair added here becomes a
        // row on screen.
        listOf(
            tr("이름", "Name") to credential.name,
            credential.type.numberLabel() to credential.number,
            tr("발급 기관", "Issuer") to credential.issuer,
            tr("발급일", "Issued on") to credential.issuanceDate
        ).forEach { (label, value) ->
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(value)
        }
    }
}
