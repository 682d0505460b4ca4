/*
 * Backs the identity feature: it gets or creates the user's DID record and has credentials issued
 * for it, keeping both in the local store. The server registers a DID only when the store has
 * none, and every issue call goes through initializeDID first. Requests are flat JSON objects of
 * strings. Every response passes through text(), which turns a non-2xx answer into an exception
 * carrying the server's error message.
 */
package com.fentevia.wallet.feature.identity.data.repository

import com.fentevia.wallet.core.security.keystore.DIDKeyManager
import com.fentevia.wallet.feature.identity.data.local.DIDLocalDataSource
import com.fentevia.wallet.feature.identity.data.remote.DIDApiService
import com.fentevia.wallet.feature.identity.domain.model.Credential
import com.fentevia.wallet.feature.identity.domain.model.CredentialType
import com.fentevia.wallet.feature.identity.domain.model.DIDCredentials
import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject

class DIDRepositoryImpl @Inject constructor(
    private val apiService: DIDApiService,
    private val localDataSource: DIDLocalDataSource,
    private val keyManager: DIDKeyManager
) : DIDRepository {
    override suspend fun initializeDID(): Result<DIDCredentials> = runCatching {
        // The stored record wins, and the server is contacted only when none exists. The record is
        // saved only after the reply parsed with both fields, so a failed registration leaves
        // nothing stored.
        localDataSource.getDIDCredentials() ?: run {
            val publicKey = keyManager.getPublicKey()
            val answer = JSONObject(apiService.register(body("publicKey" to publicKey)).text())
            DIDCredentials(answer.getString("userId"), answer.getString("did"), publicKey)
                .also { localDataSource.saveDIDCredentials(it) }
        }
    }

    override suspend fun issueCredential(type: CredentialType, name: String, number: String): Result<Credential> =
        initializeDID().mapCatching { did ->
            val request = body("did" to did.userDid, "type" to type.name, "name" to name, "number" to number)
            val json = apiService.issueCredential(request).text()
            // The credential is parsed before it is stored, so a reply that does not parse is
            // never added. The raw text is kept exactly as issued.
            Credential.fromJson(json).also { localDataSource.addCredential(json) }
        }

    override fun getCredentials() = localDataSource.credentials

    /**
     * Builds the JSON object from the pairs; a repeated key keeps its last value, as toMap does.
     */
    private fun body(vararg fields: Pair<String, String>) =
        JSONObject(fields.toMap()).toString().toRequestBody("application/json".toMediaType())

    private fun Response<ResponseBody>.text(): String {
        // Reads whichever body is present; a response with neither gives an empty string.
        val text = (body() ?: errorBody())?.string().orEmpty()
        // On a failed response the message is the server's error field. If the body is not JSON or
        // lacks that field, for example a 503 with an HTML page, the message falls back to "HTTP
        // 503".
        if (!isSuccessful) error(runCatching { JSONObject(text).getString("error") }.getOrElse { "HTTP ${code()}" })
        return text
    }
}
