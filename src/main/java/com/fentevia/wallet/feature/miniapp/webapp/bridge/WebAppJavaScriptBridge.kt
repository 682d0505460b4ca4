/*
 * Receives calls from the page through JavaScript. Each call's string is parsed as JSON and handed
 * to the matching handler. A string that does not parse gets an error answer sent straight back to
 * the named window callback, which needs webView to be set; destroy() clears it.
 */
package com.fentevia.wallet.feature.miniapp.webapp.bridge

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fentevia.wallet.core.common.model.MiniAppManifest
import org.json.JSONObject

/** The page's `anam`: requestTransaction(json), requestVP(`{credentialId?, challenge}`), answered through
 *  window.onTransactionResponse / window.onVPResponse with `{"result": ...}` or `{"error": "..."}`. */
class WebAppJavaScriptBridge(
    context: Context,
    val manifest: MiniAppManifest,
    private val onTransactionRequest: (JSONObject) -> Unit,
    private val onVPRequest: (JSONObject) -> Unit
) {
    var webView: WebView? = null

    @JavascriptInterface
    fun requestTransaction(json: String) = request(json, "onTransactionResponse", onTransactionRequest)

    @JavascriptInterface
    fun requestVP(json: String) = request(json, "onVPResponse", onVPRequest)

    fun destroy() {
        webView = null
    }

    private fun request(json: String, callback: String, handle: (JSONObject) -> Unit) {
        runCatching { JSONObject(json) }.onSuccess(handle).onFailure {
            // JavascriptInterface methods run on a background thread, so post moves
            // evaluateJavascript onto the view's own thread.
            webView?.run { post { evaluateJavascript("window.$callback({\"error\":\"Invalid request\"})", null) } }
        }
    }
}
