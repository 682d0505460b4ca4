/*
 * Records in a preferences DataStore whether the first-run install of bundled mini-apps is done.
 */
package com.fentevia.wallet.core.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.miniAppDataStore by preferencesDataStore(name = "miniapp_preferences")

/** Whether the bundled mini-apps have been installed (first run done). */
class MiniAppDataStore(context: Context) {
    private val dataStore = context.miniAppDataStore
    private val initializedKey = booleanPreferencesKey("initialized")

    // An absent key counts as false, so a fresh install reports not initialized.
    val isInitialized: Flow<Boolean> = dataStore.data.map { it[initializedKey] ?: false }

    // Only ever writes true; no method in this class resets the flag.
    suspend fun setInitialized() {
        dataStore.edit { it[initializedKey] = true }
    }
}
