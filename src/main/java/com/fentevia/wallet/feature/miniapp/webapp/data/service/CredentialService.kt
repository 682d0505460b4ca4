/*
 * A bound service whose binder answers two calls from other processes: all stored credentials as
 * one JSON array string, and a VP for a credential id and challenge. Each call blocks its binder
 * thread until the suspending repository or use case returns.
 */
package com.fentevia.wallet.feature.miniapp.webapp.data.service

import android.content.Intent
import android.os.IBinder
import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository
import com.fentevia.wallet.feature.identity.domain.usecase.CreateVPUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/** Main-process service through which web mini-apps read the user's credentials and get signed VPs. */
class CredentialService : Hilt_CredentialService() {
    @Inject
    lateinit var didRepository: DIDRepository

    @Inject
    lateinit var createVPUseCase: CreateVPUseCase

    private val binder = object : ICredentialService.Stub() {
        override fun getCredentials(): String = runBlocking {
            JSONArray(didRepository.getCredentials().first().map { JSONObject(it.json) }).toString()
        }

        override fun createVP(credentialId: String, challenge: String): String = runBlocking {
            // A failure comes back as an `{"error": ...}` string rather than an exception, and
            // CreateVPFromServiceUseCase turns it back into one.
            createVPUseCase(credentialId, challenge).getOrElse { JSONObject().put("error", it.message).toString() }
        }
    }

    override fun onBind(intent: Intent): IBinder = binder
}
