/*
 * Stores one DID record and a growing list of credential JSON strings in a Preferences DataStore,
 * each under its own string key. The DID record is written as a three-field JSON object.
 * Credentials pile up in a JSON array. Credentials are read as a Flow that emits again after every
 * edit, while the DID record is read once from the current snapshot.
 */
package com.fentevia.wallet.feature.identity.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fentevia.wallet.feature.identity.domain.model.Credential
import com.fentevia.wallet.feature.identity.domain.model.DIDCredentials
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

// DataStore 확장 - private으로 설정하여 이 파일 외부에서 접근 불가
private val Context.didDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "did_preferences"
)

/** The user's DID record and the issued credentials (kept as the server's JSON). */
class DIDLocalDataSource @Inject constructor(@ApplicationContext private val context: Context) {
    private val didKey = stringPreferencesKey("did_credentials")
    private val credentialsKey = stringPreferencesKey("credentials")

    val credentials: Flow<List<Credential>> = context.didDataStore.data.map { prefs ->
        val array = JSONArray(prefs[credentialsKey] ?: "[]")
        // Each array element must be a string, which Credential.fromJson then decodes.
        List(array.length()) { Credential.fromJson(array.getString(it)) }
    }

    // Returns null if nothing was ever saved; a missing field makes getString throw JSONException.
    suspend fun getDIDCredentials(): DIDCredentials? = context.didDataStore.data.first()[didKey]?.let {
        val o = JSONObject(it)
        DIDCredentials(o.getString("userId"), o.getString("userDid"), o.getString("publicKey"))
    }

    suspend fun saveDIDCredentials(did: DIDCredentials) {
        context.didDataStore.edit {
            // Replaces any earlier record.
            it[didKey] = JSONObject().put("userId", did.userId).put("userDid", did.userDid)
                .put("publicKey", did.publicKey).toString()
        }
    }

    suspend fun addCredential(json: String) {
        // Reads and writes inside one edit transaction, so concurrent adds don't drop entries;
        // duplicates are appended unchanged.
        context.didDataStore.edit { it[credentialsKey] = JSONArray(it[credentialsKey] ?: "[]").put(json).toString() }
    }
}
