/*
 * Delegates to the repository's connect, which binds BlockchainService; BlockchainViewModel.load
 * calls it after reading the manifest.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase

import com.fentevia.wallet.feature.miniapp.blockchain.domain.repository.BlockchainServiceRepository
import javax.inject.Inject

class ConnectToBlockchainServiceUseCase @Inject constructor(
    private val repository: BlockchainServiceRepository
) {
    operator fun invoke() = repository.connect()
}
