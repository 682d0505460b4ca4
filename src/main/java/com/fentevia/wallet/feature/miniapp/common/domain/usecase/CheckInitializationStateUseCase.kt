/*
 * Returns the stored flag that InitializeMiniAppsUseCase sets as its last step, so a run that
 * failed earlier still reads false.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.feature.miniapp.common.domain.repository.MiniAppRepository
import javax.inject.Inject

/** Whether the bundled apps were installed on an earlier run. */
class CheckInitializationStateUseCase @Inject constructor(
    private val repository: MiniAppRepository
) {
    suspend operator fun invoke(): Boolean = repository.isInitialized()
}
