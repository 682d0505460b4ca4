/*
 * Implemented by WebAppServiceRepositoryImpl; the web-app use cases read the active blockchain id
 * through it.
 */
package com.fentevia.wallet.feature.miniapp.webapp.domain.repository

interface WebAppServiceRepository {
    fun connect()

    fun getActiveBlockchainId(): String?

    suspend fun processRequest(requestJson: String): String
}
