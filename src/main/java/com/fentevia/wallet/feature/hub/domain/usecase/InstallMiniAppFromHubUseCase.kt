package com.fentevia.wallet.feature.hub.domain.usecase

import com.fentevia.wallet.core.common.model.MiniAppType
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.feature.hub.remote.api.HubServerApi
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/** Downloads an app's zip from the hub, unpacks it and, for an `app`, lists it on the current skin. */
class InstallMiniAppFromHubUseCase @Inject constructor(
    private val hubApi: HubServerApi,
    private val fileManager: MiniAppFileManager,
    private val scanner: MiniAppScanner,
    private val skinDataStore: SkinDataStore
) {
    suspend operator fun invoke(appId: String): Result<Unit> = runCatching {
        val manifest = withContext(Dispatchers.IO) {
            hubApi.downloadMiniApp(appId).use { fileManager.installFromZip(appId, it.byteStream()) }
            scanner.loadManifest(appId) ?: run {
                fileManager.deleteMiniApp(appId)
                error("$appId: no readable manifest.json")
            }
        }
        if (manifest.type == MiniAppType.APP) skinDataStore.addAppToCurrentSkin(appId)
    }
}
