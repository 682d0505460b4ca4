/*
 * Builds the home screen state by combining four sources: the installed apps, the current skin
 * with its chosen app ids, the active blockchain id, and whether the blockchain service is
 * connected. A change in any source rebuilds the whole state. The installed list is held here and
 * reread on every app-change notice, while the skin's ids follow the skin through flatMapLatest.
 * On a first run the mini-apps are initialised before the list is read, and the active blockchain
 * is passed to the service once it connects.
 */
package com.fentevia.wallet.feature.main.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.core.common.model.MiniAppManifest
import com.fentevia.wallet.core.common.model.MiniAppType
import com.fentevia.wallet.core.common.model.Skin
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.CheckInitializationStateUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.GetActiveBlockchainUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.GetInstalledMiniAppsUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.InitializeMiniAppsUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.ObserveAppChangesUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.ObserveBlockchainServiceUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.SetActiveBlockchainUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.SwitchBlockchainUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

/** [apps]: the installed web apps on [skin]'s list; [blockchainApps]: every installed blockchain app. */
data class MainUiState(
    val skin: Skin = Skin.ANAM,
    val apps: List<MiniAppManifest> = emptyList(),
    val blockchainApps: List<MiniAppManifest> = emptyList(),
    val activeBlockchainId: String? = null,
    val isServiceConnected: Boolean = false
)

/** Switching stores and loads the app through [SwitchBlockchainUseCase]; [SetActiveBlockchainUseCase] is not needed here. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class MainViewModel @Inject constructor(
    private val getInstalledMiniAppsUseCase: GetInstalledMiniAppsUseCase,
    initializeMiniAppsUseCase: InitializeMiniAppsUseCase,
    checkInitializationStateUseCase: CheckInitializationStateUseCase,
    observeBlockchainServiceUseCase: ObserveBlockchainServiceUseCase,
    private val switchBlockchainUseCase: SwitchBlockchainUseCase,
    getActiveBlockchainUseCase: GetActiveBlockchainUseCase,
    @Suppress("UNUSED_PARAMETER") setActiveBlockchainUseCase: SetActiveBlockchainUseCase,
    observeAppChangesUseCase: ObserveAppChangesUseCase,
    skinDataStore: SkinDataStore
) : ViewModel() {
    /**
     * Filled by init rather than at construction, so the first states show no apps.
     */
    private val installed = MutableStateFlow<List<MiniAppManifest>>(emptyList())
    /**
     * flatMapLatest drops the old skin's id flow when the skin changes, so ids from an earlier
     * skin never pair with the new one; each pair keeps a skin and its own ids together.
     */
    private val skinApps = skinDataStore.skinFlow.flatMapLatest { skin -> skinDataStore.appIdsFlow(skin).map { skin to it } }

    val uiState: StateFlow<MainUiState> = combine(
        installed, skinApps, getActiveBlockchainUseCase(), observeBlockchainServiceUseCase()
    ) { apps, (skin, ids), activeId, connected ->
        MainUiState(
            skin,
            apps.filter { it.type == MiniAppType.APP && it.appId in ids },
            apps.filter { it.type == MiniAppType.BLOCKCHAIN },
            activeId,
            connected
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, MainUiState())

    init {
        viewModelScope.launch {
            // Runs only when the check reports the mini-apps are not yet initialised.
            if (!checkInitializationStateUseCase()) {
                // Initialises before the installed list is read below, so a first run lists the
                // apps it created. The waiter that follows is a child coroutine, so waiting for
                // the connection does not delay loading the list, and it passes on the active id
                // only if one is set.
                initializeMiniAppsUseCase()
                // The service may have started before the first run stored an active app: hand it on once connected.
                launch { uiState.first { it.isServiceConnected }; getActiveBlockchainUseCase().first()?.let { switchBlockchainUseCase(it) } }
            }
            // Reads once straight away, then again on each change notice; collect does not return
            // while changes keep coming, so this coroutine ends there.
            installed.value = getInstalledMiniAppsUseCase()
            observeAppChangesUseCase().collect { installed.value = getInstalledMiniAppsUseCase() }
        }
    }

    /**
     * The returned Job is not awaited; the radio button changes only when the active-id flow emits
     * the new id.
     */
    fun switchBlockchain(appId: String) = viewModelScope.launch { switchBlockchainUseCase(appId) }
}
