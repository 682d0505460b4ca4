/*
 * Passes the stored id through; it reflects the stored choice, not the page BlockchainService has
 * loaded, which getActiveBlockchainId answers.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.feature.miniapp.common.domain.repository.BlockchainPreferencesRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The active blockchain app's id, null while none is chosen. */
class GetActiveBlockchainUseCase @Inject constructor(
    private val repository: BlockchainPreferencesRepository
) {
    operator fun invoke(): Flow<String?> = repository.activeBlockchainId
}
