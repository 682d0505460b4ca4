package com.fentevia.wallet.feature.hub.domain.usecase

import com.fentevia.wallet.core.common.model.MiniAppType
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.feature.hub.domain.model.HubMiniApp
import com.fentevia.wallet.feature.hub.remote.api.HubServerApi
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The hub's apps, each marked installed when its package is here and, for an `app`, when the current skin
 * lists it (installing again adds it to that skin).
 */
class GetHubMiniAppsUseCase @Inject constructor(
    private val hubApi: HubServerApi,
    private val scanner: MiniAppScanner,
    private val skinDataStore: SkinDataStore
) {
    suspend operator fun invoke(): Result<List<HubMiniApp>> = runCatching {
        val apps = hubApi.getMiniApps()
        val skinApps = skinDataStore.appIdsFlow(skinDataStore.skinFlow.first()).first()
        withContext(Dispatchers.IO) {
            apps.map { app ->
                val manifest = scanner.loadManifest(app.appId)
                app.copy(isInstalled = manifest != null && (manifest.type != MiniAppType.APP || app.appId in skinApps))
            }
        }
    }
}
