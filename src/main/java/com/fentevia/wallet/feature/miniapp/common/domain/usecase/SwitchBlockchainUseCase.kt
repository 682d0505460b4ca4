/*
 * Switches the active blockchain both in storage and in the running service.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository
import javax.inject.Inject

/** Makes [appId] the active blockchain: stored, and loaded by the running BlockchainService. */
class SwitchBlockchainUseCase @Inject constructor(
    private val blockchainDataStore: BlockchainDataStore,
    private val repository: BlockchainServiceRepository
) {
    suspend operator fun invoke(appId: String) {
        // Stored before the live switch, so a service that is not running yet still loads appId
        // when it starts.
        blockchainDataStore.setActiveBlockchainId(appId)
        repository.switchBlockchain(appId)
    }
}
