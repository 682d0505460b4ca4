/*
 * Supplies one app-wide DIDKeyManager, built from the application context whose files directory
 * holds the key.
 */
package com.fentevia.wallet.core.security.di

import android.content.Context
import com.fentevia.wallet.core.security.keystore.DIDKeyManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DIDSecurityModule {
    /**
     * Singleton scope means every caller shares the one cached key pair that DIDKeyManager loads
     * or creates.
     */
    @Provides
    @Singleton
    fun provideDIDKeyManager(@ApplicationContext context: Context): DIDKeyManager = DIDKeyManager(context)
}
