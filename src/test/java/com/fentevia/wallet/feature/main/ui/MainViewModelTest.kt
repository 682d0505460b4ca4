/*
 * Builds MainViewModel on a BlockchainService that is already running with chain-b installed and
 * no active app stored. The test walks through first-run initialization, listing by skin,
 * switching the active blockchain and refreshing after a deletion. Each step waits on the view
 * model's uiState and, where it applies, on the service repository. The skin store and the
 * mini-app repository are the same objects the view model observes, so changes made to them
 * directly show up in its state.
 */
package com.fentevia.wallet.feature.main.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.common.model.Skin
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.core.data.di.DataModule_ProvideMiniAppDataStoreFactory
import com.fentevia.wallet.core.data.di.DataModule_ProvideSkinDataStoreFactory
import com.fentevia.wallet.feature.miniapp.blockchain.data.repository.BlockchainServiceRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.blockchain.service.idle
import com.fentevia.wallet.feature.miniapp.blockchain.service.startBlockchainService
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner_Factory
import com.fentevia.wallet.feature.miniapp.common.data.repository.BlockchainPreferencesRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.common.data.repository.MiniAppRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Polls up to 500 times with 10 ms sleeps and main-looper idling, but asserts nothing itself.
     * The assertion after each wait reports a timeout as the mismatched value.
     */
    private fun waitFor(check: () -> Boolean) = repeat(500) { if (!check()) Thread.sleep(10).also { idle() } }

    @Test
    fun firstOpenListsBundledAppsBySkinSwitchesChainAndRefreshesOnUninstall() {
        // A service running before the first run has made any app active, with one more blockchain app installed.
        val files = startBlockchainService(null, "chain-b").fileManager
        val blockchainStore = BlockchainDataStore(app)
        val skins = DataModule_ProvideSkinDataStoreFactory.provideSkinDataStore(app)
        val repository = MiniAppRepositoryImpl_Factory.newInstance(
            files, MiniAppScanner_Factory.newInstance(files), DataModule_ProvideMiniAppDataStoreFactory.provideMiniAppDataStore(app)
        )
        val chains = BlockchainPreferencesRepositoryImpl_Factory.newInstance(blockchainStore)
        val serviceRepository = BlockchainServiceRepositoryImpl_Factory.newInstance(app)
        // The view model also gets the skin store itself, and one chains repository backs both
        // reading and setting the active blockchain.
        val viewModel = MainViewModel_Factory.newInstance(
            GetInstalledMiniAppsUseCase(repository), InitializeMiniAppsUseCase(repository, chains, skins),
            CheckInitializationStateUseCase(repository), ObserveBlockchainServiceUseCase(serviceRepository),
            SwitchBlockchainUseCase(blockchainStore, serviceRepository), GetActiveBlockchainUseCase(chains),
            SetActiveBlockchainUseCase(chains), ObserveAppChangesUseCase(repository), skins
        )
        val state = { viewModel.uiState.value }
        waitFor { state().apps.isNotEmpty() && state().isServiceConnected }
        // Initialization added the bundled apps: one web app in apps and the bundled blockchain
        // app listed after chain-b.
        assertEquals(listOf("sample-webapp"), state().apps.map { it.appId })
        assertEquals(listOf("chain-b", "sample-blockchain"), state().blockchainApps.map { it.appId })
        waitFor { serviceRepository.getActiveBlockchainId() != null }
        // With no id stored beforehand, sample-blockchain becomes active both in the view model
        // and in the running service.
        assertEquals("sample-blockchain" to "sample-blockchain", state().activeBlockchainId to serviceRepository.getActiveBlockchainId())

        runBlocking { skins.setSkin(Skin.BUSAN) }
        waitFor { state().skin == Skin.BUSAN }
        // Under BUSAN no web app is listed, so apps is filtered by the current skin. ANAM is
        // restored before the switch.
        assertEquals(emptyList<String>(), state().apps.map { it.appId })
        runBlocking { skins.setSkin(Skin.ANAM) }

        viewModel.switchBlockchain("chain-b")
        val active = { state().activeBlockchainId to serviceRepository.getActiveBlockchainId() }
        waitFor { active() == "chain-b" to "chain-b" }
        assertEquals("chain-b" to "chain-b", active())

        // Deleting through the file manager, not the view model, still empties apps, so the list
        // follows app-change events.
        files.deleteMiniApp("sample-webapp")
        waitFor { state().apps.isEmpty() }
        assertEquals(emptyList<String>(), state().apps.map { it.appId })
    }
}
