/*
 * Loads the manifest for appId once per id. It shows the web view on success, a not-found text on
 * failure, and nothing while the value is still null. The page callback starts collecting the view
 * model's answer scripts and evaluates each one in the page; this is how replies to the bridge's
 * requests reach the page's window callbacks.
 */
package com.fentevia.wallet.feature.miniapp.webapp.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.webapp.ui.components.WebAppWebView
import com.fentevia.wallet.ui.language.tr
import kotlinx.coroutines.launch

@Composable
fun WebAppScreen(appId: String, fileManager: MiniAppFileManager, viewModel: WebAppViewModel = hiltViewModel()) {
    LaunchedEffect(appId) { viewModel.load(appId) }
    val manifest by viewModel.manifest.collectAsState()
    val scope = rememberCoroutineScope()
    manifest?.onSuccess {
        WebAppWebView(appId, it, fileManager, viewModel::requestTransaction, viewModel::requestVP) { page ->
            scope.launch { viewModel.answers.collect { page.evaluateJavascript(it, null) } }
        }
    }?.onFailure { Text(tr("앱을 찾을 수 없습니다", "App not found")) }
}
