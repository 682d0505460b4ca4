package com.fentevia.wallet.feature.browser.domain.usecase

import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import javax.inject.Inject

/** A page's request to the active blockchain app; the answer re-serialised (only JSON reaches a page). */
class RequestUniversalMethodUseCase @Inject constructor(private val repository: BlockchainServiceRepository) {
    suspend operator fun invoke(requestJson: String): String {
        repository.connect()
        repository.isConnected.first { it }
        return runCatching { JSONObject(repository.processRequest(requestJson)).toString() }
            .getOrElse { """{"error":"Blockchain service failed"}""" }
    }
}
