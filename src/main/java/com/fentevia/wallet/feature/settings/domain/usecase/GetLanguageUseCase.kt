/*
 * Hands out the repository's language flow unchanged, so collectors see every stored change.
 */
package com.fentevia.wallet.feature.settings.domain.usecase

import com.fentevia.wallet.feature.settings.domain.repository.LanguageRepository
import javax.inject.Inject

class GetLanguageUseCase @Inject constructor(private val languageRepository: LanguageRepository) {
    operator fun invoke() = languageRepository.language
}
