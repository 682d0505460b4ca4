package com.fentevia.wallet.feature.miniapp.blockchain.domain.repository

import kotlinx.coroutines.flow.StateFlow

/** The bound BlockchainService (process :blockchain). */
interface BlockchainServiceRepository {
    val isConnected: StateFlow<Boolean>

    /** Binds (and so starts) the service once. */
    fun connect()

    /** The app the service runs; null while unbound or none is active. */
    fun getActiveBlockchainId(): String?

    /** Has the bound service load [appId] (a service started later reads the stored id). */
    fun switchBlockchain(appId: String)
}
