package com.fentevia.wallet.feature.hub.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.data.di.DataModule_ProvideMiniAppDataStoreFactory
import com.fentevia.wallet.core.data.di.DataModule_ProvideSkinDataStoreFactory
import com.fentevia.wallet.feature.hub.di.HubModule
import com.fentevia.wallet.feature.hub.domain.usecase.GetHubMiniAppsUseCase_Factory
import com.fentevia.wallet.feature.hub.domain.usecase.InstallMiniAppFromHubUseCase_Factory
import com.fentevia.wallet.feature.hub.domain.usecase.UninstallMiniAppUseCase_Factory
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager_Factory
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner_Factory
import com.fentevia.wallet.feature.miniapp.common.data.repository.MiniAppRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.ObserveAppChangesUseCase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class HubViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val fileManager = MiniAppFileManager_Factory.newInstance(context)
    private val scanner = MiniAppScanner_Factory.newInstance(fileManager)
    private val skins = DataModule_ProvideSkinDataStoreFactory.provideSkinDataStore(context)
    private val port = ServerSocket(0).use { it.localPort }
    private var stub: Process? = null

    private fun viewModel(): HubViewModel {
        val api = HubModule.createHubApi("http://127.0.0.1:$port/")
        return HubViewModel_Factory.newInstance(
            GetHubMiniAppsUseCase_Factory.newInstance(api, scanner, skins),
            InstallMiniAppFromHubUseCase_Factory.newInstance(api, fileManager, scanner, skins),
            UninstallMiniAppUseCase_Factory.newInstance(fileManager, scanner, skins)
        )
    }

    private suspend fun HubViewModel.settled(): HubUiState = withTimeout(20_000) {
        while (shadowOf(Looper.getMainLooper()).idle().let { uiState.value.isLoading }) delay(10)
        uiState.value
    }

    @After
    fun stopStub() {
        stub?.destroy()
    }

    @Test
    fun listsInstallsAndUninstallsHubApps() = runBlocking {
        stub = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/hub/HubServer.java", "$port", "stubs/hub/data")
            .inheritIO().start()
        withTimeout(30_000) { while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) delay(50) }
        val repository = MiniAppRepositoryImpl_Factory.newInstance(
            fileManager, scanner, DataModule_ProvideMiniAppDataStoreFactory.provideMiniAppDataStore(context))
        val changes = async(start = CoroutineStart.UNDISPATCHED) { ObserveAppChangesUseCase(repository)().take(2).toList() }
        val vm = viewModel()

        val listed = vm.settled()
        assertEquals(listOf("hub-chain" to false, "hub-notes" to false), listed.apps.map { it.appId to it.isInstalled })
        assertEquals("Hub Notes", listed.apps[1].name)

        vm.install("hub-notes")
        assertTrue(vm.settled().apps.single { it.appId == "hub-notes" }.isInstalled)
        assertTrue(File(fileManager.getMiniAppBasePath("hub-notes"), "index.html").isFile)
        assertTrue("hub-notes" in skins.appIdsFlow(skins.skinFlow.first()).first())

        vm.uninstall("hub-notes")
        assertFalse(vm.settled().apps.single { it.appId == "hub-notes" }.isInstalled)
        assertFalse(File(fileManager.getMiniAppBasePath("hub-notes")).exists())
        assertFalse("hub-notes" in skins.appIdsFlow(skins.skinFlow.first()).first())
        assertEquals(listOf("hub-notes", "hub-notes"), changes.await())

        // An app the hub does not have: error state, nothing written.
        vm.install("missing")
        assertNotNull(vm.settled().error)
        assertEquals(emptyList<String>(), File(context.filesDir, "miniapps").list()!!.toList())
    }

    @Test
    fun unreachableServerGivesErrorState() = runBlocking {
        val state = viewModel().settled()
        assertNotNull(state.error)
        assertTrue(state.apps.isEmpty())
    }
}
