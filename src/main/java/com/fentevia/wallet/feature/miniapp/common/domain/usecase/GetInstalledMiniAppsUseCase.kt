/*
 * Delegates to MiniAppRepository.getInstalledApps, which scans on Dispatchers.IO and keeps the
 * sorted order of the folder names.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.core.common.model.MiniAppManifest
import com.fentevia.wallet.feature.miniapp.common.domain.repository.MiniAppRepository
import javax.inject.Inject

/** Manifests of the installed apps (both types); folders without a readable manifest are passed over. */
class GetInstalledMiniAppsUseCase @Inject constructor(
    private val repository: MiniAppRepository
) {
    suspend operator fun invoke(): List<MiniAppManifest> = repository.getInstalledApps()
}
