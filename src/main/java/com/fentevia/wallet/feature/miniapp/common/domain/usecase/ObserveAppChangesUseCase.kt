/*
 * Passes MiniAppFileManager.changes through; it has no replay, so only installs and removals after
 * collection starts are seen.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.feature.miniapp.common.domain.repository.MiniAppRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** Emits the id of each app installed or removed. */
class ObserveAppChangesUseCase @Inject constructor(
    private val repository: MiniAppRepository
) {
    operator fun invoke(): Flow<String> = repository.appChanges
}
