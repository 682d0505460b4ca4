/*
 * Passes the active blockchain id through to BlockchainDataStore, the same store class that
 * SwitchBlockchainUseCase writes and BlockchainService reads at start.
 */
package com.fentevia.wallet.feature.miniapp.common.data.repository

import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.feature.miniapp.common.domain.repository.BlockchainPreferencesRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class BlockchainPreferencesRepositoryImpl @Inject constructor(
    private val blockchainDataStore: BlockchainDataStore
) : BlockchainPreferencesRepository {
    override val activeBlockchainId: Flow<String?> = blockchainDataStore.activeBlockchainId

    override suspend fun setActiveBlockchainId(appId: String) = blockchainDataStore.setActiveBlockchainId(appId)
}
