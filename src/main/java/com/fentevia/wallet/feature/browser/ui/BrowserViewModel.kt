package com.fentevia.wallet.feature.browser.ui

import androidx.lifecycle.*
import com.fentevia.wallet.core.common.model.MiniAppType
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.feature.browser.domain.model.Bookmark
import com.fentevia.wallet.feature.browser.domain.usecase.*
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.GetInstalledMiniAppsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import java.net.URLEncoder
import javax.inject.Inject

data class BrowserUiState(
    val url: String = "",
    val pageTitle: String = "",
    val isLoading: Boolean = false,
    val showUrlBar: Boolean = false,
    val urlInput: String = "",
    val showBookmarks: Boolean = true
)

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class BrowserViewModel @Inject constructor(
    getBookmarksUseCase: GetBookmarksUseCase,
    private val addBookmarkUseCase: AddBookmarkUseCase,
    private val deleteBookmarkUseCase: DeleteBookmarkUseCase,
    private val toggleBookmarkUseCase: ToggleBookmarkUseCase,
    checkBookmarkStatusUseCase: CheckBookmarkStatusUseCase,
    private val blockchainDataStore: BlockchainDataStore,
    fileManager: MiniAppFileManager,
    private val requestUniversalMethodUseCase: RequestUniversalMethodUseCase,
    private val getInstalledMiniAppsUseCase: GetInstalledMiniAppsUseCase
) : ViewModel() {
    private fun <T> Flow<T>.state(initial: T) = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    private val state = MutableStateFlow(BrowserUiState())
    val uiState = state.asStateFlow()

    val bookmarks = getBookmarksUseCase().state(emptyList())

    val isBookmarked = state.map { it.url }.flatMapLatest { checkBookmarkStatusUseCase(it) }.state(false)

    val suggestions = combine(bookmarks, state.map { it.urlInput.trim() }) { list, input ->
        list.map { it.url }.filter { input.isNotEmpty() && it.contains(input, true) }
    }.state(emptyList())

    fun onUrlInputChange(input: String) = state.update { it.copy(urlInput = input) }

    fun setUrlBar(show: Boolean) = state.update { it.copy(showUrlBar = show, urlInput = "") }

    fun toggleBookmarks() = state.update { it.copy(showBookmarks = !it.showBookmarks) }

    /** Opens [input] as a URL when it is one (a bare host gets https://), else searches it. */
    fun submit(input: String) {
        val text = input.trim()
        val url = when {
            text.isEmpty() -> return
            "://" in text && ' ' !in text -> text
            '.' in text && ' ' !in text -> "https://$text"
            else -> "https://duckduckgo.com/?q=" + URLEncoder.encode(text, "UTF-8")
        }
        state.update { it.copy(url = url, pageTitle = "", showUrlBar = false, urlInput = "", showBookmarks = false) }
    }

    /** [url] started loading ([title] null) or finished. */
    fun onPage(url: String, title: String?) = state.update { it.copy(url = url, pageTitle = title ?: it.pageTitle, isLoading = title == null) }

    fun addBookmark() { viewModelScope.launch { addBookmarkUseCase(currentPage()) } }

    fun toggleBookmark() { viewModelScope.launch { toggleBookmarkUseCase(currentPage()) } }

    fun deleteBookmark(url: String) { viewModelScope.launch { deleteBookmarkUseCase(url) } }

    /** [reply] gets the active blockchain app's answer, or an error while none is installed and active. */
    fun requestUniversalMethod(requestJson: String, reply: (String) -> Unit) {
        viewModelScope.launch {
            val active = blockchainDataStore.activeBlockchainId.first()
            val ready = getInstalledMiniAppsUseCase().any { it.appId == active && it.type == MiniAppType.BLOCKCHAIN }
            reply(if (ready) requestUniversalMethodUseCase(requestJson) else """{"error":"No active blockchain"}""")
        }
    }

    private fun currentPage() = state.value.let { Bookmark(it.url, it.pageTitle.ifEmpty { it.url }) }
}
