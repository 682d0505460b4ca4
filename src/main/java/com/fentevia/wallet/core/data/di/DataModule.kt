/*
 * Supplies the three DataStore wrappers as app-wide singletons built from the application context.
 */
package com.fentevia.wallet.core.data.di

import android.content.Context
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.core.data.datastore.MiniAppDataStore
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in the singleton component, so every injection point in the app shares these
 * instances.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    /**
     * The application context is used so the DataStore is not tied to any single Activity's
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideSkinDataStore(@ApplicationContext context: Context): SkinDataStore = SkinDataStore(context)

    @Provides
    @Singleton
    fun provideBlockchainDataStore(@ApplicationContext context: Context): BlockchainDataStore = BlockchainDataStore(context)

    @Provides
    @Singleton
    fun provideMiniAppDataStore(@ApplicationContext context: Context): MiniAppDataStore = MiniAppDataStore(context)
}
