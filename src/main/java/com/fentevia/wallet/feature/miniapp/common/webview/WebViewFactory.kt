/*
 * Builds a configured WebView for a mini-app folder, reading the start page from that folder's
 * manifest on every call.
 */
package com.fentevia.wallet.feature.miniapp.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fentevia.wallet.core.common.model.MiniAppManifest
import java.io.File

/** Mini-app WebViews: JavaScript on, [jsBridge] as `anam`, the app's files (file://), its first page loaded. */
object WebViewFactory {
    /** [isDevelopment] lets DevTools inspect the page; a launcher page ([isLauncher]) is set up like the others. */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun create(
        context: Context,
        appId: String,
        miniAppBasePath: File,
        isDevelopment: Boolean,
        jsBridge: Any,
        isLauncher: Boolean
    ): WebView {
        // A static, process-wide switch, so the flag of the last WebView created applies to every
        // WebView in the process.
        WebView.setWebContentsDebuggingEnabled(isDevelopment)
        // Any failure, such as no manifest, bad JSON or an empty pages list, falls back to
        // index.html.
        val page = runCatching {
            MiniAppManifest.fromJson(File(miniAppBasePath, "manifest.json").readText()).pages.first()
        }.getOrDefault("index.html")
        return WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowFileAccess = true
            webViewClient = WebViewClient()
            // Registered before loadUrl so the bridge is present when the page's scripts first
            // run.
            addJavascriptInterface(jsBridge, "anam")
            loadUrl(Uri.fromFile(File(miniAppBasePath, page)).toString())
        }
    }
}
