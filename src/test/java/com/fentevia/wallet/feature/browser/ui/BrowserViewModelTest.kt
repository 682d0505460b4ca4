/*
 * Drives BrowserViewModel through its public calls and checks its state flows against what the
 * bookmark repository reads back. Every use case shares one bookmark repository, and the view
 * model and the mini-app repository share one file manager, all over the Robolectric application.
 * The last test builds the browser WebView, calls its anam JavaScript bridge directly and follows
 * a request into a BlockchainService page and back.
 */
package com.fentevia.wallet.feature.browser.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.core.data.datastore.MiniAppDataStore
import com.fentevia.wallet.feature.browser.data.repository.BookmarkRepositoryImpl
import com.fentevia.wallet.feature.browser.domain.usecase.*
import com.fentevia.wallet.feature.miniapp.blockchain.data.repository.BlockchainServiceRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.blockchain.service.BlockchainService
import com.fentevia.wallet.feature.miniapp.blockchain.service.idle
import com.fentevia.wallet.feature.miniapp.blockchain.service.startBlockchainService
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager_Factory
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner_Factory
import com.fentevia.wallet.feature.miniapp.common.data.repository.MiniAppRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.GetInstalledMiniAppsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val bookmarks = BookmarkRepositoryImpl(app)
    private val files = MiniAppFileManager_Factory.newInstance(app)
    private val vm = BrowserViewModel_Factory.newInstance(
        GetBookmarksUseCase(bookmarks), AddBookmarkUseCase(bookmarks), DeleteBookmarkUseCase(bookmarks),
        ToggleBookmarkUseCase(bookmarks), CheckBookmarkStatusUseCase(bookmarks), BlockchainDataStore(app), files,
        RequestUniversalMethodUseCase(BlockchainServiceRepositoryImpl_Factory.newInstance(app)),
        GetInstalledMiniAppsUseCase(MiniAppRepositoryImpl_Factory.newInstance(files, MiniAppScanner_Factory.newInstance(files), MiniAppDataStore(app)))
    )

    /**
     * Polls up to 500 times, sleeping 10 ms and running pending main-looper work whenever done is
     * false. It then asserts done once more, so a condition that never holds fails after about
     * five seconds instead of hanging.
     */
    private fun eventually(done: () -> Boolean) {
        repeat(500) { if (!done()) Thread.sleep(10).also { idle() } }
        assertTrue(done())
    }

    /**
     * Reads through a second BookmarkRepositoryImpl, so the check covers what that repository
     * reads back and not only the view model's own flags. first() takes the current list and keeps
     * only the URLs.
     */
    private fun stored() = runBlocking { BookmarkRepositoryImpl(app).bookmarks.first() }.map { it.url }

    @Test
    fun inputOpensUrlsAndSearchesTheRest() {
        // uiState.url is read right after each submit, so submit must set the URL synchronously. A
        // bare host gains https, an explicit http URL stays as typed, and text with a space
        // becomes a search query with + for the space.
        val urls = listOf("example.com", "http://a.test/x", "kotlin flows").map { vm.submit(it); vm.uiState.value.url }
        assertEquals(listOf("https://example.com", "http://a.test/x", "https://duckduckgo.com/?q=kotlin+flows"), urls)
    }

    @Test
    fun bookmarksArePersistedAndFeedTheSuggestions() {
        vm.submit("example.com")
        vm.toggleBookmark()
        eventually { vm.isBookmarked.value && stored() == listOf("https://example.com") }
        vm.submit("kotlinlang.org/docs")
        vm.addBookmark()
        // Upper-case input still yields the lower-case bookmark, so matching ignores case.
        // example.com is left out because it does not contain the text.
        vm.onUrlInputChange("KOTLIN")
        eventually { vm.suggestions.value == listOf("https://kotlinlang.org/docs") }
        // The current page is now the kotlinlang one, so this toggle removes that bookmark and
        // leaves the first.
        vm.toggleBookmark()
        eventually { !vm.isBookmarked.value && stored() == listOf("https://example.com") }
        vm.deleteBookmark("https://example.com")
        eventually { stored().isEmpty() }
    }

    @Test
    fun universalRequestsReachTheActiveBlockchainElseGetAnError() {
        val page = shadowOf(browserWebView(app, vm))
        val bridge = page.getJavascriptInterface("anam") as BrowserJsBridge
        bridge.universalRequest(7, """{"method":"getAddress"}""")
        eventually { page.lastEvaluatedJavascript != null }
        assertEquals("""window.anam_onUniversalResponse(7, {"error":"No active blockchain"})""", page.lastEvaluatedJavascript)

        // Starting a service with chain-a installed and active gives the next request a target.
        // Request 7 got an error because no such service existed yet.
        val chain = shadowOf(startBlockchainService("chain-a", "chain-a").webView)
        bridge.universalRequest(8, """{"method":"getAddress","params":[1]}""")
        eventually { chain.lastEvaluatedJavascript != null }
        // The chain page sees its own request id 1, not the browser's 8, and gets the request JSON
        // unchanged. Answering id 1 on the chain bridge must reach the browser tagged 8.
        assertEquals("""window.anam_onRequest(1, {"method":"getAddress","params":[1]})""", chain.lastEvaluatedJavascript)
        (chain.getJavascriptInterface("anam") as BlockchainService.JsBridge).respond(1, """{"result":"0xab"}""")
        // A plain non-null check would pass on the earlier reply to 7, so the wait looks for the
        // reply to 8.
        eventually { "(8" in page.lastEvaluatedJavascript }
        assertEquals("""window.anam_onUniversalResponse(8, {"result":"0xab"})""", page.lastEvaluatedJavascript)
    }
}
