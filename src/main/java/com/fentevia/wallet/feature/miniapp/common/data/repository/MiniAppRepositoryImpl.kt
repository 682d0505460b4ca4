/*
 * Backs MiniAppRepository with the file manager, the scanner and MiniAppDataStore. File work runs
 * on Dispatchers.IO; the initialized flag is one read of the DataStore flow.
 */
package com.fentevia.wallet.feature.miniapp.common.data.repository

import com.fentevia.wallet.core.common.model.MiniAppManifest
import com.fentevia.wallet.core.data.datastore.MiniAppDataStore
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner
import com.fentevia.wallet.feature.miniapp.common.domain.repository.MiniAppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MiniAppRepositoryImpl @Inject constructor(
    private val fileManager: MiniAppFileManager,
    private val scanner: MiniAppScanner,
    private val dataStore: MiniAppDataStore
) : MiniAppRepository {
    override val appChanges: Flow<String> = fileManager.changes

    override suspend fun getInstalledApps(): List<MiniAppManifest> =
        withContext(Dispatchers.IO) { scanner.scanInstalledApps() }

    override suspend fun isInitialized(): Boolean = dataStore.isInitialized.first()

    override suspend fun setInitialized() = dataStore.setInitialized()

    override suspend fun installBundledApps(): List<MiniAppManifest> = withContext(Dispatchers.IO) {
        fileManager.bundledAppIds().mapNotNull { appId ->
            fileManager.installFromAssets(appId)
            scanner.loadManifest(appId)
        }
    }
}
