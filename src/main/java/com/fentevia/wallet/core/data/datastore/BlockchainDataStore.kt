/*
 * Persists which blockchain mini-app is active in its own preferences DataStore file and exposes
 * it as a flow.
 */
package com.fentevia.wallet.core.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The property delegate keeps a single DataStore for this file per process, whichever Context
 * instance reads it.
 */
private val Context.blockchainDataStore by preferencesDataStore(name = "blockchain_preferences")

/** The id of the active blockchain mini-app (null while none is chosen). */
class BlockchainDataStore(context: Context) {
    private val dataStore = context.blockchainDataStore
    private val activeKey = stringPreferencesKey("active_blockchain_id")

    // Emits null until an id is stored, then emits again after every change to the file.
    val activeBlockchainId: Flow<String?> = dataStore.data.map { it[activeKey] }

    // Overwrites any previous id; nothing in this class clears the value back to null.
    suspend fun setActiveBlockchainId(appId: String) {
        dataStore.edit { it[activeKey] = appId }
    }
}
