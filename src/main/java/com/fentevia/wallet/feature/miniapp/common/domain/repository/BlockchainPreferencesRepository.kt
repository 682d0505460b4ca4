/*
 * Access to the stored active blockchain id, implemented by BlockchainPreferencesRepositoryImpl
 * through RepositoryModule.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.repository

import kotlinx.coroutines.flow.Flow

interface BlockchainPreferencesRepository {
    /** The active blockchain app's id, null while none is chosen. */
    val activeBlockchainId: Flow<String?>

    suspend fun setActiveBlockchainId(appId: String)
}
