/*
 * Shows an installed app's title line with the service status and, once its manifest is loaded,
 * the app's own page. LaunchedEffect asks the view model to load the manifest and connect for each
 * new appId. The header reads Connecting… until the service is bound, then Active only when
 * BlockchainService runs this very app.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.common.webview.WebViewFactory
import com.fentevia.wallet.ui.language.tr
import java.io.File

/** A blockchain app's own page under the BlockchainService connection state. */
@Composable
fun BlockchainScreen(appId: String, fileManager: MiniAppFileManager, viewModel: BlockchainViewModel = hiltViewModel()) {
    LaunchedEffect(appId) { viewModel.load(appId) }
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Text(
            text = (state.manifest?.name ?: appId) + " · " + when {
                // Checked first, so Active or Not active appear only once the service is bound.
                !state.isConnected -> tr("연결 중…", "Connecting…")
                state.isActive -> tr("활성", "Active")
                else -> tr("비활성", "Not active")
            },
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(16.dp)
        )
        if (state.manifest != null) {
            // A separate WebView in the UI process with Any() as anam, so the page has no bridge
            // methods to call; AndroidView runs factory once, so a later appId change does not
            // reload it.
            AndroidView(
                factory = { WebViewFactory.create(it, appId, File(fileManager.getMiniAppBasePath(appId)), false, Any(), true) },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
