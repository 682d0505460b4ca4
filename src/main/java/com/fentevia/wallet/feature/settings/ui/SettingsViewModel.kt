/*
 * Exposes language, skin and active blockchain id as state flows for SettingsScreen, and writes
 * new choices in viewModelScope.
 */
package com.fentevia.wallet.feature.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.core.common.model.Skin
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.feature.settings.domain.model.Language
import com.fentevia.wallet.feature.settings.domain.usecase.GetLanguageUseCase
import com.fentevia.wallet.feature.settings.domain.usecase.SetLanguageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    getLanguageUseCase: GetLanguageUseCase,
    private val setLanguageUseCase: SetLanguageUseCase,
    private val skinDataStore: SkinDataStore,
    blockchainDataStore: BlockchainDataStore
) : ViewModel() {
    /**
     * Eager sharing starts collecting as soon as the view model exists, so values are current
     * before the screen subscribes; the initial value shows until the first emission.
     */
    private fun <T> Flow<T>.state(initial: T) = stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    /**
     * With no stored language, the first emission is also KOREAN, so the screen shows no change
     * when it arrives.
     */
    val language = getLanguageUseCase().state(Language.KOREAN)
    val skin = skinDataStore.skinFlow.state(Skin.ANAM)
    val activeBlockchainId = blockchainDataStore.activeBlockchainId.state(null)

    fun setLanguage(language: Language) = viewModelScope.launch { setLanguageUseCase(language) }

    fun setSkin(skin: Skin) = viewModelScope.launch { skinDataStore.setSkin(skin) }
}
