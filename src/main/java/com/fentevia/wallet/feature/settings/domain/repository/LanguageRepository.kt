/*
 * The current UI language as a flow, plus the way to store a new choice.
 */
package com.fentevia.wallet.feature.settings.domain.repository

import com.fentevia.wallet.feature.settings.domain.model.Language
import kotlinx.coroutines.flow.Flow

interface LanguageRepository {
    val language: Flow<Language>
    suspend fun setLanguage(language: Language)
}
