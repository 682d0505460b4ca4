package com.fentevia.wallet.feature.identity.data.remote

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The DID server (JSON bodies); it refuses with a 4xx and `{"error": "..."}`. */
interface DIDApiService {
    /** `{"publicKey"}` → `{"userId", "did"}` */
    @POST("dids")
    suspend fun register(@Body body: RequestBody): Response<ResponseBody>

    /** `{"did", "type", "name", "number"}` → the signed credential */
    @POST("credentials")
    suspend fun issueCredential(@Body body: RequestBody): Response<ResponseBody>
}
