package com.fentevia.wallet.feature.browser.domain.repository

import com.fentevia.wallet.feature.browser.domain.model.Bookmark
import kotlinx.coroutines.flow.Flow

interface BookmarkRepository {
    val bookmarks: Flow<List<Bookmark>>

    suspend fun add(bookmark: Bookmark)

    suspend fun delete(url: String)
}
