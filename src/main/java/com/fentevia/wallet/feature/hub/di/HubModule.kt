package com.fentevia.wallet.feature.hub.di

import com.fentevia.wallet.feature.hub.remote.api.HubServerApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HubModule {
    /** The hub server (setting); `java stubs/hub/HubServer.java 8080 stubs/hub/data` serves it. */
    const val HUB_BASE_URL = "http://localhost:8080/"

    @Provides
    @Singleton
    fun provideHubApi(): HubServerApi = createHubApi(HUB_BASE_URL)

    internal fun createHubApi(baseUrl: String): HubServerApi = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HubServerApi::class.java)
}
