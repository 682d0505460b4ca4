/*
 * Binds as a side effect of every invoke, relying on connect binding only once, and returns the
 * repository's single connection flow.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/** Connects to BlockchainService and gives its connection state. */
class ObserveBlockchainServiceUseCase @Inject constructor(
    private val repository: BlockchainServiceRepository
) {
    operator fun invoke(): StateFlow<Boolean> {
        repository.connect()
        return repository.isConnected
    }
}
