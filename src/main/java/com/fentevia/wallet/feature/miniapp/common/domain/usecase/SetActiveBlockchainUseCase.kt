/*
 * Only stores the id; unlike SwitchBlockchainUseCase it leaves a running BlockchainService on its
 * current page.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.feature.miniapp.common.domain.repository.BlockchainPreferencesRepository
import javax.inject.Inject

class SetActiveBlockchainUseCase @Inject constructor(
    private val repository: BlockchainPreferencesRepository
) {
    suspend operator fun invoke(appId: String) = repository.setActiveBlockchainId(appId)
}
