/*
 * Hands out the repository's connection flow without binding anything, so a caller must also
 * invoke ConnectToBlockchainServiceUseCase or the flag never turns true.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase

import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class ObserveBlockchainServiceConnectionUseCase @Inject constructor(
    private val repository: BlockchainServiceRepository
) {
    operator fun invoke(): StateFlow<Boolean> = repository.isConnected
}
