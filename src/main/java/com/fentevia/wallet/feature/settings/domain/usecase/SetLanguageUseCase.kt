/*
 * Stores a language choice through the repository; it suspends while the store happens, so it must
 * be called from a coroutine.
 */
package com.fentevia.wallet.feature.settings.domain.usecase

import com.fentevia.wallet.feature.settings.domain.model.Language
import com.fentevia.wallet.feature.settings.domain.repository.LanguageRepository
import javax.inject.Inject

class SetLanguageUseCase @Inject constructor(private val languageRepository: LanguageRepository) {
    suspend operator fun invoke(language: Language) = languageRepository.setLanguage(language)
}
