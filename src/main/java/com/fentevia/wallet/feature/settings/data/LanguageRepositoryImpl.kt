/*
 * Keeps the UI language as its enum name under one string key of the preferences DataStore. Each
 * stored snapshot is mapped to a Language, with KOREAN when no name is stored. setLanguage
 * overwrites the name in a single edit.
 */
package com.fentevia.wallet.feature.settings.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fentevia.wallet.feature.settings.domain.model.Language
import com.fentevia.wallet.feature.settings.domain.repository.LanguageRepository
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class LanguageRepositoryImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : LanguageRepository {
    private val key = stringPreferencesKey("language")

    override val language = dataStore.data.map { prefs -> prefs[key]?.let(Language::valueOf) ?: Language.KOREAN }

    override suspend fun setLanguage(language: Language) {
        dataStore.edit { it[key] = language.name }
    }
}
