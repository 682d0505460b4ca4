/*
 * Stores the selected skin and, for each skin, a comma-joined list of app ids in one preferences
 * DataStore. The skin is saved under its enum name, and every app list has a key derived from a
 * skin name. Adding an app goes to the currently selected skin only, while removing an app strips
 * it from every skin's list.
 */
package com.fentevia.wallet.core.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fentevia.wallet.core.common.model.Skin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val Context.skinDataStore by preferencesDataStore(name = "skin_preferences")

/** The current skin and, per skin, the ids of the apps its main screen shows. */
class SkinDataStore(context: Context) {
    private val dataStore = context.skinDataStore
    private val skinKey = stringPreferencesKey("skin")
    // One key per skin, for example "apps_BUSAN".
    private fun appsKey(skin: Skin) = stringPreferencesKey("apps_${skin.name}")

    // A missing or unrecognised stored name falls back to ANAM.
    val skinFlow: Flow<Skin> = dataStore.data.map { prefs ->
        Skin.entries.firstOrNull { it.name == prefs[skinKey] } ?: Skin.ANAM
    }

    suspend fun setSkin(skin: Skin) {
        dataStore.edit { it[skinKey] = skin.name }
    }

    // Empty pieces are dropped, so "a,,b" gives [a, b] and an empty string gives an empty list.
    fun appIdsFlow(skin: Skin): Flow<List<String>> = dataStore.data.map { prefs ->
        prefs[appsKey(skin)]?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
    }

    suspend fun addAppToCurrentSkin(appId: String) {
        // The current skin is read before the edit begins, and the app is added to that skin's
        // list.
        val skin = skinFlow.first()
        dataStore.edit { prefs ->
            val ids = prefs[appsKey(skin)]?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
            // No duplicates: adding "b" to "a" stores "a,b", while adding "a" again leaves the
            // value unchanged.
            if (appId !in ids) prefs[appsKey(skin)] = (ids + appId).joinToString(",")
        }
    }

    suspend fun removeAppFromAllSkins(appId: String) {
        // Only skins that already have a list are rewritten; removing "a" from "a,b" stores "b",
        // and removing the last id stores an empty string.
        dataStore.edit { prefs ->
            Skin.entries.forEach { skin ->
                prefs[appsKey(skin)]?.let { ids -> prefs[appsKey(skin)] = ids.split(',').filter { it.isNotEmpty() && it != appId }.joinToString(",") }
            }
        }
    }
}
