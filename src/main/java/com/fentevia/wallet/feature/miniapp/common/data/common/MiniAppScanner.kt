/*
 * Reads manifest.json from each installed folder through MiniAppFileManager; any read or parse
 * failure turns into null.
 */
package com.fentevia.wallet.feature.miniapp.common.data.common

import com.fentevia.wallet.core.common.model.MiniAppManifest
import java.io.File
import javax.inject.Inject

/** Reads the manifests of the installed mini-apps; a folder without a readable manifest.json is passed over. */
class MiniAppScanner @Inject constructor(
    private val fileManager: MiniAppFileManager
) {
    fun scanInstalledApps(): List<MiniAppManifest> = fileManager.installedAppIds().mapNotNull { loadManifest(it) }

    fun loadManifest(appId: String): MiniAppManifest? = runCatching {
        MiniAppManifest.fromJson(File(fileManager.getMiniAppBasePath(appId), "manifest.json").readText())
    }.getOrNull()

    /**
     * A folder counts as installed only when its manifest reads and parses.
     */
    fun isInstalled(appId: String): Boolean = loadManifest(appId) != null
}
