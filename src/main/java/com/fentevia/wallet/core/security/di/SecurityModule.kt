/*
 * Supplies one app-wide KeystoreManager, which needs no dependencies.
 */
package com.fentevia.wallet.core.security.di

import com.fentevia.wallet.core.security.keystore.KeystoreManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SecurityModule {
    /**
     * The manager holds no state, so the single shared instance is only for reuse.
     */
    @Provides
    @Singleton
    fun provideKeystoreManager(): KeystoreManager = KeystoreManager()
}
