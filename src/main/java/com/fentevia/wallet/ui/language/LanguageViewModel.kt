/*
 * Holds the stored language as a state flow that starts collecting as soon as the view model
 * exists and reads KOREAN until the repository emits.
 */
package com.fentevia.wallet.ui.language

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.feature.settings.domain.model.Language
import com.fentevia.wallet.feature.settings.domain.usecase.GetLanguageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/** The stored language; MainActivity provides it as [LocalLanguage]. */
@HiltViewModel
class LanguageViewModel @Inject constructor(getLanguageUseCase: GetLanguageUseCase) : ViewModel() {
    val language = getLanguageUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, Language.KOREAN)
}
