/*
 * Access to installed mini-app files and the one-time setup flag, implemented by
 * MiniAppRepositoryImpl.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.repository

import com.fentevia.wallet.core.common.model.MiniAppManifest
import kotlinx.coroutines.flow.Flow

interface MiniAppRepository {
    /** The id of each app installed or removed. */
    val appChanges: Flow<String>

    suspend fun getInstalledApps(): List<MiniAppManifest>

    /**
     * Reads the flag that setInitialized writes.
     */
    suspend fun isInitialized(): Boolean

    suspend fun setInitialized()

    /** Copies the bundled apps into place; returns their manifests. */
    suspend fun installBundledApps(): List<MiniAppManifest>
}
