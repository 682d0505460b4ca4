/*
 * Holds the state behind BlockchainScreen: the loaded manifest combined with BlockchainService's
 * connection flag. load reads the manifest and binds the service; each emission of either flow
 * rebuilds the state and asks the service again for its active id. Collection starts eagerly from
 * an empty default state.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.core.common.model.MiniAppManifest
import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.ConnectToBlockchainServiceUseCase
import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.GetActiveBlockchainIdFromBlockchainServiceUseCase
import com.fentevia.wallet.feature.miniapp.blockchain.domain.usecase.ObserveBlockchainServiceConnectionUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.LoadMiniAppManifestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/** [isActive]: BlockchainService runs this app. */
data class BlockchainUiState(val manifest: MiniAppManifest? = null, val isConnected: Boolean = false, val isActive: Boolean = false)

@HiltViewModel
class BlockchainViewModel @Inject constructor(
    private val loadMiniAppManifestUseCase: LoadMiniAppManifestUseCase,
    observeBlockchainServiceConnectionUseCase: ObserveBlockchainServiceConnectionUseCase,
    private val connectToBlockchainServiceUseCase: ConnectToBlockchainServiceUseCase,
    private val getActiveBlockchainIdUseCase: GetActiveBlockchainIdFromBlockchainServiceUseCase
) : ViewModel() {
    private val manifest = MutableStateFlow<MiniAppManifest?>(null)

    val uiState: StateFlow<BlockchainUiState> = combine(manifest, observeBlockchainServiceConnectionUseCase()) { app, connected ->
        BlockchainUiState(app, connected, connected && app != null && getActiveBlockchainIdUseCase() == app.appId)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BlockchainUiState())

    fun load(appId: String) {
        // An app that is not installed sets manifest to null, so the screen shows only its header;
        // connect is still called.
        manifest.value = loadMiniAppManifestUseCase(appId).getOrNull()
        connectToBlockchainServiceUseCase()
    }
}
