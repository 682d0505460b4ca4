package com.fentevia.wallet.feature.miniapp.webapp.ui.components

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.fentevia.wallet.core.common.model.MiniAppManifest
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.common.webview.WebViewFactory
import com.fentevia.wallet.feature.miniapp.webapp.bridge.WebAppJavaScriptBridge
import java.io.File
import org.json.JSONObject

/**
 * WebApp WebView 컴포넌트
 * WebApp 전용 WebView 생성 및 브릿지 초기화
 */
@Composable
fun WebAppWebView(
    appId: String,
    manifest: MiniAppManifest,
    fileManager: MiniAppFileManager,
    onTransactionRequest: (JSONObject) -> Unit,
    onVPRequest: (JSONObject) -> Unit,
    onWebViewCreated: (WebView) -> Unit
) {
    // Captured for the bridge; the WebView itself is built from the factory's own context.
    val context = LocalContext.current
    
    // JavaScript 브릿지 생성
    val jsBridge = remember(manifest) {
        // Rebuilt only when manifest changes, so the callbacks captured here stay the ones from
        // the first composition with that manifest.
        WebAppJavaScriptBridge(
            context = context,
            manifest = manifest,
            onTransactionRequest = onTransactionRequest,
            onVPRequest = onVPRequest
        )
    }
    
    // JavaScript 브릿지 cleanup
    DisposableEffect(jsBridge) {
        // Runs when the composable leaves composition or when a new manifest replaces the bridge,
        // so each bridge is destroyed exactly once.
        onDispose {
            jsBridge.destroy()
        }
    }
    
    // AndroidView로 WebView 생성
    AndroidView(
        factory = { ctx ->
            val webView = WebViewFactory.create(
                context = ctx,
                appId = appId,
                miniAppBasePath = File(fileManager.getMiniAppBasePath(appId)),
                isDevelopment = false, // WebApp은 항상 프로덕션 모드
                jsBridge = jsBridge,
                isLauncher = false // 미니앱용 WebView
            )
            
            // JavaScript 브릿지에 WebView 설정
            jsBridge.webView = webView
            
            onWebViewCreated(webView)
            webView
        },
        modifier = Modifier.fillMaxSize(),
        // A new manifest brings a new bridge: hand it this WebView and reload so the page reaches it.
        update = { webView ->
            if (jsBridge.webView == null) {
                webView.addJavascriptInterface(jsBridge, "anam")
                jsBridge.webView = webView
                webView.reload()
            }
        }
    )
}
