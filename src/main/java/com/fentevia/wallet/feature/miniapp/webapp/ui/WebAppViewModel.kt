/*
 * Loads a mini-app's manifest and serves the page's transaction and VP requests. Each request runs
 * in viewModelScope and ends as a script `window.<callback>(json)` queued on a channel, which
 * WebAppScreen collects and evaluates in the page. Any exception inside the work becomes
 * `{"error": message}`, so a failing request still gets a reply.
 */
package com.fentevia.wallet.feature.miniapp.webapp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.core.common.model.MiniAppManifest
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.ConnectToServiceUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.LoadMiniAppManifestUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.RequestTransactionUseCase
import com.fentevia.wallet.feature.miniapp.webapp.domain.usecase.CreateVPFromServiceUseCase
import com.fentevia.wallet.feature.miniapp.webapp.domain.usecase.GetActiveBlockchainIdFromWebAppServiceUseCase
import com.fentevia.wallet.feature.miniapp.webapp.domain.usecase.GetCredentialsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

@HiltViewModel
class WebAppViewModel @Inject constructor(
    private val loadMiniAppManifestUseCase: LoadMiniAppManifestUseCase,
    private val connectToServiceUseCase: ConnectToServiceUseCase,
    private val requestTransactionUseCase: RequestTransactionUseCase,
    private val getActiveBlockchainIdUseCase: GetActiveBlockchainIdFromWebAppServiceUseCase,
    private val getCredentialsUseCase: GetCredentialsUseCase,
    private val createVPUseCase: CreateVPFromServiceUseCase
) : ViewModel() {
    private val _manifest = MutableStateFlow<Result<MiniAppManifest>?>(null)
    /**
     * With an unlimited channel, send never suspends, and answers produced before the page starts
     * collecting are held until it does; receiveAsFlow gives each script to one collector.
     */
    private val scripts = Channel<String>(Channel.UNLIMITED)

    /** null while loading; a failure for an app that is not installed. */
    val manifest = _manifest.asStateFlow()

    val answers = scripts.receiveAsFlow()

    fun load(appId: String) {
        // The result replaces null at once, so the screen leaves its loading state as soon as this
        // returns.
        _manifest.value = loadMiniAppManifestUseCase(appId)
        connectToServiceUseCase()
    }

    fun requestTransaction(transaction: JSONObject) = answer("onTransactionResponse") {
        // This only checks that a blockchain is active: the id is dropped, and a missing one fails
        // the request with "No active blockchain".
        getActiveBlockchainIdUseCase() ?: error("No active blockchain")
        requestTransactionUseCase(transaction)
    }

    /** No `credentialId`: the first stored credential. */
    fun requestVP(request: JSONObject) = answer("onVPResponse") {
        val id = request.optString("credentialId")
        val stored = getCredentialsUseCase().let { all -> List(all.length()) { all.getJSONObject(it).getString("id") } }
        // For example, `{"challenge":"c"}` has an empty id, so the first stored credential is
        // used. With credentialId "x" and no stored id "x", the page gets `{"error":"Unknown
        // credential: x"}`. A missing challenge makes getString throw, which also turns into an
        // error answer.
        val vp = createVPUseCase(stored.firstOrNull { id.isEmpty() || it == id } ?: error("Unknown credential: $id"), request.getString("challenge"))
        JSONObject().put("result", vp)
    }

    private fun answer(callback: String, work: suspend () -> JSONObject) {
        viewModelScope.launch {
            val answer = runCatching { work() }.getOrElse { JSONObject().put("error", "${it.message}") }
            scripts.send("window.$callback($answer)")
        }
    }
}
