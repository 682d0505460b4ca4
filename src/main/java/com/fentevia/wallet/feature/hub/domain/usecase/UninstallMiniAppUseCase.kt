package com.fentevia.wallet.feature.hub.domain.usecase

import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Takes an installed app off every skin and deletes its folder. */
class UninstallMiniAppUseCase @Inject constructor(
    private val fileManager: MiniAppFileManager,
    private val scanner: MiniAppScanner,
    private val skinDataStore: SkinDataStore
) {
    suspend operator fun invoke(appId: String): Result<Unit> = runCatching {
        check(withContext(Dispatchers.IO) { scanner.isInstalled(appId) }) { "$appId is not installed" }
        skinDataStore.removeAppFromAllSkins(appId)
        check(withContext(Dispatchers.IO) { fileManager.deleteMiniApp(appId) }) { "cannot delete $appId" }
    }
}
