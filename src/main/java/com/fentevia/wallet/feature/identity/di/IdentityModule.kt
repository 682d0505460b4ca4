/*
 * Wires the identity feature into the app-wide Hilt graph. DIDRepository resolves to
 * DIDRepositoryImpl, and one Retrofit instance pointed at DID_SERVER_URL creates the DIDApiService
 * that the repository uses.
 */
package com.fentevia.wallet.feature.identity.di

import com.fentevia.wallet.feature.identity.data.remote.DIDApiService
import com.fentevia.wallet.feature.identity.data.repository.DIDRepositoryImpl
import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class IdentityModule {
    @Binds
    abstract fun bindDIDRepository(impl: DIDRepositoryImpl): DIDRepository

    companion object {
        /** The DID server (stubs/did stands in for it). */
        const val DID_SERVER_URL = "http://localhost:8081/"

        /**
         * Retrofit rejects a base URL without a trailing '/'; endpoint paths such as dids resolve
         * against it.
         */
        @Provides
        @Singleton
        fun provideDIDRetrofit(): Retrofit = Retrofit.Builder().baseUrl(DID_SERVER_URL).build()

        @Provides
        @Singleton
        fun provideDIDApiService(retrofit: Retrofit): DIDApiService = retrofit.create(DIDApiService::class.java)
    }
}
