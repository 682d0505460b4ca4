/*
 * Home screen of mini-apps: it shows the web apps chosen for the current skin and every installed
 * blockchain app, and opens either in its own activity with the app id in the "appId" extra. The
 * web app activity is started by class name, so no compile-time reference to it is needed, while
 * the blockchain activity is referenced directly. A radio button on each blockchain row marks the
 * active app and switches it through the view model; tapping the row only opens the app.
 */
package com.fentevia.wallet.feature.main.ui

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.core.common.model.Skin
import com.fentevia.wallet.feature.main.R
import com.fentevia.wallet.feature.miniapp.blockchain.BlockchainActivity
import com.fentevia.wallet.ui.language.tr

/**
 * Must match the activity's fully qualified class name; the name is checked only when the activity
 * starts, so a mismatch throws on tap.
 */
private const val WEB_APP_ACTIVITY = "com.fentevia.wallet.feature.miniapp.webapp.WebAppActivity"

/** The current skin's web apps and the blockchain apps (the marked one is active); a tap opens the app. */
@Composable
fun MainScreen(viewModel: MainViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Explicit intent within this app's package; both activities read the id from the same "appId"
    // extra.
    fun open(activity: String, appId: String) =
        context.startActivity(Intent().setClassName(context, activity).putExtra("appId", appId))

    LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
        // Only the BUSAN skin gets the header picture; other skins start directly with the list.
        if (state.skin == Skin.BUSAN) {
            item { Image(painterResource(R.drawable.illustration_busan), null, Modifier.fillMaxWidth()) }
        }
        item { Text(tr("미니앱", "Mini-apps"), style = MaterialTheme.typography.titleMedium) }
        items(state.apps) { app ->
            ListItem({ Text(app.name) }, Modifier.clickable { open(WEB_APP_ACTIVITY, app.appId) })
        }
        item {
            // The blockchain service's connection status is shown in the section title.
            val connection = if (state.isServiceConnected) tr("연결됨", "connected") else tr("연결 안 됨", "not connected")
            Text(tr("블록체인", "Blockchains") + " · " + connection, style = MaterialTheme.typography.titleMedium)
        }
        // Each radio button is selected when its app id equals the active id; with no active id
        // (null) none is selected.
        items(state.blockchainApps) { app ->
            ListItem(
                { Text(app.name) },
                Modifier.clickable { open(BlockchainActivity::class.java.name, app.appId) },
                leadingContent = { RadioButton(app.appId == state.activeBlockchainId, { viewModel.switchBlockchain(app.appId) }) }
            )
        }
    }
}
