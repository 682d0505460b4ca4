/*
 * Wraps MiniAppScanner.loadManifest in a Result; a folder whose manifest cannot be read fails the
 * same way as an absent one, with the not-installed message.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import com.fentevia.wallet.core.common.model.MiniAppManifest
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner
import javax.inject.Inject

/** The installed app's manifest, or a failure for an id that is not installed. */
class LoadMiniAppManifestUseCase @Inject constructor(
    private val scanner: MiniAppScanner
) {
    operator fun invoke(appId: String): Result<MiniAppManifest> =
        scanner.loadManifest(appId)?.let { Result.success(it) }
            ?: Result.failure(IllegalArgumentException("Mini-app not installed: $appId"))
}
