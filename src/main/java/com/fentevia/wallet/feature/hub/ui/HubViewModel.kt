/*
 * Holds the hub's mini-app list for the screen and sends load, install and uninstall down one
 * coroutine path. Each call sets a loading flag, runs its action, and on success fetches the whole
 * list again, so the screen shows a fresh list after every change. State is written only through
 * _uiState and read through the read-only uiState. The first load starts as soon as the view model
 * is built.
 */
package com.fentevia.wallet.feature.hub.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fentevia.wallet.feature.hub.domain.model.HubMiniApp
import com.fentevia.wallet.feature.hub.domain.usecase.GetHubMiniAppsUseCase
import com.fentevia.wallet.feature.hub.domain.usecase.InstallMiniAppFromHubUseCase
import com.fentevia.wallet.feature.hub.domain.usecase.UninstallMiniAppUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

data class HubUiState(
    val apps: List<HubMiniApp> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
)

@HiltViewModel
class HubViewModel @Inject constructor(
    private val getHubMiniAppsUseCase: GetHubMiniAppsUseCase,
    private val installMiniAppFromHubUseCase: InstallMiniAppFromHubUseCase,
    private val uninstallMiniAppUseCase: UninstallMiniAppUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(HubUiState())
    val uiState: StateFlow<HubUiState> = _uiState.asStateFlow()

    init {
        load()
    }

    /**
     * Loading uses the same path with an action that always succeeds, so only the list fetch can
     * fail.
     */
    fun load() = perform { Result.success(Unit) }

    fun install(appId: String) = perform { installMiniAppFromHubUseCase(appId) }

    fun uninstall(appId: String) = perform { uninstallMiniAppUseCase(appId) }

    /** Runs [action], then reloads the list; a failure ends in the error state. */
    private fun perform(action: suspend () -> Result<Unit>) {
        viewModelScope.launch {
            // Clears any earlier error but keeps the old apps on screen while the work runs.
            _uiState.update { it.copy(isLoading = true, error = null) }
            // The list is fetched only if the action succeeded, and getOrThrow sends a failed
            // fetch to the same failure branch. On success the state is rebuilt from its defaults,
            // so isLoading and error reset. On failure the old apps stay and the exception's
            // message is shown, or its toString when it has no message.
            action().mapCatching { getHubMiniAppsUseCase().getOrThrow() }
                .onSuccess { apps -> _uiState.value = HubUiState(apps) }
                .onFailure { e -> _uiState.update { it.copy(isLoading = false, error = e.message ?: e.toString()) } }
        }
    }
}
