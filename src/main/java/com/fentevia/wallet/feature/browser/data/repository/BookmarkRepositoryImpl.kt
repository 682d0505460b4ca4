package com.fentevia.wallet.feature.browser.data.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fentevia.wallet.feature.browser.domain.model.Bookmark
import com.fentevia.wallet.feature.browser.domain.repository.BookmarkRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

private val Context.bookmarkDataStore by preferencesDataStore(name = "bookmarks")

/** URL → title, in order added, as one JSON object in its own DataStore. */
@Singleton
class BookmarkRepositoryImpl @Inject constructor(@ApplicationContext context: Context) : BookmarkRepository {
    private val dataStore = context.bookmarkDataStore
    private val key = stringPreferencesKey("bookmarks")

    override val bookmarks = dataStore.data.map { prefs ->
        val byUrl = JSONObject(prefs[key] ?: "{}")
        byUrl.keys().asSequence().map { Bookmark(it, byUrl.getString(it)) }.toList()
    }

    override suspend fun add(bookmark: Bookmark) = update { put(bookmark.url, bookmark.title) }

    override suspend fun delete(url: String) = update { remove(url) }

    private suspend fun update(change: JSONObject.() -> Unit) {
        dataStore.edit { it[key] = JSONObject(it[key] ?: "{}").apply(change).toString() }
    }
}
