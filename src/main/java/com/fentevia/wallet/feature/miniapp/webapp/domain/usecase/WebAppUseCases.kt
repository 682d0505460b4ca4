/*
 * Use cases behind the page's requests. The active blockchain id comes from the repository.
 * Credentials and VPs come from CredentialService over a binding that lasts for one call:
 * callCredentialService binds, waits for the binder, runs the call on the IO dispatcher and
 * unbinds whatever the outcome.
 */
package com.fentevia.wallet.feature.miniapp.webapp.domain.usecase

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.fentevia.wallet.feature.miniapp.webapp.data.service.CredentialService
import com.fentevia.wallet.feature.miniapp.webapp.data.service.ICredentialService
import com.fentevia.wallet.feature.miniapp.webapp.domain.repository.WebAppServiceRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class GetActiveBlockchainIdFromWebAppServiceUseCase @Inject constructor(private val repository: WebAppServiceRepository) {
    operator fun invoke(): String? = repository.getActiveBlockchainId()
}

class GetCredentialsUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * The service's reply is a JSON array string; a reply that does not parse throws JSONException
     * here.
     */
    suspend operator fun invoke() = JSONArray(context.callCredentialService { it.credentials })
}

class CreateVPFromServiceUseCase @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * An "error" key in the reply becomes an IllegalStateException carrying its message, so
     * callers see a failure as an exception, not as data.
     */
    suspend operator fun invoke(credentialId: String, challenge: String) =
        JSONObject(context.callCredentialService { it.createVP(credentialId, challenge) })
            .also { if (it.has("error")) error(it.getString("error")) }
}

/** One [call] to CredentialService (main process). */
private suspend fun Context.callCredentialService(call: (ICredentialService) -> String): String {
    val binder = CompletableDeferred<IBinder>()
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) { service?.let(binder::complete) }
        override fun onServiceDisconnected(name: ComponentName?) {}
    }
    try {
        // A refused bind throws, but the finally block below still runs unbindService on the
        // connection.
        if (!bindService(Intent(this, CredentialService::class.java), connection, Context.BIND_AUTO_CREATE)) {
            error("Credential service not bound")
        }
        // await suspends until onServiceConnected delivers the binder; asInterface then wraps it
        // in the ICredentialService interface.
        val service = ICredentialService.Stub.asInterface(binder.await())
        return withContext(Dispatchers.IO) { call(service) }
    } finally {
        // Runs after success, failure and cancellation alike, so each call releases its binding.
        unbindService(connection)
    }
}
