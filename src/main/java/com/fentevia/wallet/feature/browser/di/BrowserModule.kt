package com.fentevia.wallet.feature.browser.di

import com.fentevia.wallet.feature.browser.data.repository.BookmarkRepositoryImpl
import com.fentevia.wallet.feature.browser.domain.repository.BookmarkRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class BrowserModule {
    @Binds
    abstract fun bindBookmarkRepository(impl: BookmarkRepositoryImpl): BookmarkRepository
}
