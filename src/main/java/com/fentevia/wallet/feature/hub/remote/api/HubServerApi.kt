package com.fentevia.wallet.feature.hub.remote.api

import com.fentevia.wallet.feature.hub.domain.model.HubMiniApp
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

/** The hub server: its mini-apps (their manifests) and each app's package as a zip. */
interface HubServerApi {
    @GET("apps")
    suspend fun getMiniApps(): List<HubMiniApp>

    @Streaming
    @GET("apps/{appId}/download")
    suspend fun downloadMiniApp(@Path("appId") appId: String): ResponseBody
}
