package com.fentevia.wallet.feature.browser.ui

import android.content.Context
import android.graphics.Bitmap
import android.webkit.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import com.fentevia.wallet.feature.browser.ui.components.BrowserTopBar
import com.fentevia.wallet.ui.language.tr

/** The address bar over the page or the bookmarks list (open, delete). */
@Composable
fun BrowserScreen(viewModel: BrowserViewModel = hiltViewModel()) {
    val state by viewModel.uiState.collectAsState()
    val bookmarks by viewModel.bookmarks.collectAsState()
    Column(Modifier.fillMaxSize()) {
        BrowserTopBar(
            url = state.url, pageTitle = state.pageTitle, isLoading = state.isLoading,
            isBookmarked = viewModel.isBookmarked.collectAsState().value, showUrlBar = state.showUrlBar,
            urlInput = state.urlInput, searchSuggestions = viewModel.suggestions.collectAsState().value,
            showBookmarks = state.showBookmarks, onUrlInputChange = viewModel::onUrlInputChange,
            onUrlSubmit = viewModel::submit, onBookmarkClick = viewModel::toggleBookmark,
            onShowUrlBar = { viewModel.setUrlBar(true) }, onHideUrlBar = { viewModel.setUrlBar(false) },
            onSuggestionClick = viewModel::submit, onClearInput = { viewModel.onUrlInputChange("") }
        )
        Row {
            TextButton(viewModel::toggleBookmarks) { Text(if (state.showBookmarks) tr("페이지", "Page") else tr("북마크", "Bookmarks")) }
            if (state.showBookmarks && state.url.isNotEmpty()) TextButton(viewModel::addBookmark) { Text(tr("이 페이지 추가", "Add this page")) }
        }
        if (state.showBookmarks) LazyColumn {
            items(bookmarks) { bookmark ->
                ListItem(
                    headlineContent = { Text(bookmark.title, maxLines = 1) },
                    Modifier.clickable { viewModel.submit(bookmark.url) },
                    trailingContent = {
                        IconButton({ viewModel.deleteBookmark(bookmark.url) }) { Icon(Icons.Default.Delete, tr("삭제", "Delete")) }
                    }
                )
            }
        } else AndroidView(
            factory = { browserWebView(it, viewModel) },
            Modifier.fillMaxSize(),
            onRelease = { it.destroy() },
            update = { if (state.url.isNotEmpty() && it.url != state.url) it.loadUrl(state.url) }
        )
    }
}

/** JavaScript on, [BrowserJsBridge] as `anam`, page loads reported to [viewModel]. */
internal fun browserWebView(context: Context, viewModel: BrowserViewModel) = WebView(context).apply {
    settings.javaScriptEnabled = true
    webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) = viewModel.onPage(url, null)
        override fun onPageFinished(view: WebView, url: String) = viewModel.onPage(url, view.title.orEmpty())
    }
    addJavascriptInterface(BrowserJsBridge(this, viewModel), "anam")
}

/** The page's `anam`: request [id] is answered by `window.anam_onUniversalResponse(id, answer)`. */
class BrowserJsBridge(private val webView: WebView, private val viewModel: BrowserViewModel) {
    @JavascriptInterface
    fun universalRequest(id: Int, requestJson: String) = viewModel.requestUniversalMethod(requestJson) {
        webView.evaluateJavascript("window.anam_onUniversalResponse($id, $it)", null)
    }
}
