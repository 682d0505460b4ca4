package com.fentevia.wallet.feature.browser.domain.usecase

import com.fentevia.wallet.feature.browser.domain.model.Bookmark
import com.fentevia.wallet.feature.browser.domain.repository.BookmarkRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetBookmarksUseCase @Inject constructor(private val repository: BookmarkRepository) {
    operator fun invoke() = repository.bookmarks
}

class AddBookmarkUseCase @Inject constructor(private val repository: BookmarkRepository) {
    suspend operator fun invoke(bookmark: Bookmark) = repository.add(bookmark)
}

class DeleteBookmarkUseCase @Inject constructor(private val repository: BookmarkRepository) {
    suspend operator fun invoke(url: String) = repository.delete(url)
}

class CheckBookmarkStatusUseCase @Inject constructor(private val repository: BookmarkRepository) {
    operator fun invoke(url: String) = repository.bookmarks.map { list -> list.any { it.url == url } }
}

class ToggleBookmarkUseCase @Inject constructor(private val repository: BookmarkRepository) {
    suspend operator fun invoke(page: Bookmark) =
        if (repository.bookmarks.first().any { it.url == page.url }) repository.delete(page.url) else repository.add(page)
}
