/*
 * Use cases over WebAppServiceRepository: connecting, and sending a signTransaction request.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.feature.miniapp.webapp.domain.repository.WebAppServiceRepository
import org.json.JSONObject
import javax.inject.Inject

class ConnectToServiceUseCase @Inject constructor(private val repository: WebAppServiceRepository) {
    operator fun invoke() = repository.connect()
}

/** The active blockchain app's `{"result"|"error"}` answer to `signTransaction` of [transaction]. */
class RequestTransactionUseCase @Inject constructor(private val repository: WebAppServiceRepository) {
    /**
     * Example: transaction {"to":"x"} is sent as {"method":"signTransaction","params":{"to":"x"}};
     * the answer string is parsed back, so a non-JSON answer throws JSONException.
     */
    suspend operator fun invoke(transaction: JSONObject) =
        JSONObject(repository.processRequest(JSONObject().put("method", "signTransaction").put("params", transaction).toString()))
}
