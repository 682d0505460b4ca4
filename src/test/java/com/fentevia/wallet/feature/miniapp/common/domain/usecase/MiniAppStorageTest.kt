/*
 * Tests mini-app storage on Robolectric, with the file manager, scanner and repository built by
 * hand through their Dagger factories over the application context, plus the blockchain and skin
 * data stores. One test runs initialization, then checks the installed apps, the skin's app list
 * and the active chain, reading the last two through new data-store instances. It also checks that
 * an app added on one skin stays on that skin. The others check that folders with a broken
 * manifest or none are left out of the installed list, and that the change flow emits the app id
 * on install and on delete.
 */
package com.fentevia.wallet.feature.miniapp.common.domain.usecase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.common.model.Skin
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.core.data.datastore.SkinDataStore
import com.fentevia.wallet.core.data.di.DataModule_ProvideBlockchainDataStoreFactory
import com.fentevia.wallet.core.data.di.DataModule_ProvideMiniAppDataStoreFactory
import com.fentevia.wallet.core.data.di.DataModule_ProvideSkinDataStoreFactory
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager_Factory
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner_Factory
import com.fentevia.wallet.feature.miniapp.common.data.repository.BlockchainPreferencesRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.common.data.repository.MiniAppRepositoryImpl_Factory
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MiniAppStorageTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The scanner and the repository both read through this one file manager, so whatever a test
     * writes through fileManager is exactly what they see.
     */
    private val fileManager = MiniAppFileManager_Factory.newInstance(context)
    private val scanner = MiniAppScanner_Factory.newInstance(fileManager)
    private val repository = MiniAppRepositoryImpl_Factory.newInstance(
        fileManager, scanner, DataModule_ProvideMiniAppDataStoreFactory.provideMiniAppDataStore(context)
    )
    private val chains = BlockchainPreferencesRepositoryImpl_Factory.newInstance(
        DataModule_ProvideBlockchainDataStoreFactory.provideBlockchainDataStore(context)
    )
    private val skins = DataModule_ProvideSkinDataStoreFactory.provideSkinDataStore(context)
    private val getInstalled = GetInstalledMiniAppsUseCase(repository)

    // Data stores outlive a test (one per test JVM, shared by all test classes): no earlier state is assumed.
    @Test
    fun initializationInstallsBundledAppsAndStoresSkinListAndActiveChain() = runBlocking {
        // The assertions below read the ANAM list, so the current skin is fixed before
        // initialization runs.
        skins.setSkin(Skin.ANAM)
        // Read before initializing. If an earlier test left a chain active, it is expected to stay
        // active. Otherwise sample-blockchain is expected (see the check below).
        val chainBefore = GetActiveBlockchainUseCase(chains)().first()
        InitializeMiniAppsUseCase(repository, chains, skins)()
        assertTrue(CheckInitializationStateUseCase(repository)())
        // An exact list in this order, so an extra installed app with a readable manifest would
        // fail it.
        assertEquals(listOf("sample-blockchain", "sample-webapp"), getInstalled().map { it.appId })

        // A later run reads what this one stored: only app-type ids on the skin, the first chain active unless one was.
        val skinApps = SkinDataStore(context).appIdsFlow(Skin.ANAM).first()
        assertTrue("sample-webapp" in skinApps && "sample-blockchain" !in skinApps)
        // Worked case: with nothing active before, chainBefore is null and sample-blockchain is
        // expected. With "chain-x" already active, "chain-x" must still be active.
        assertEquals(chainBefore ?: "sample-blockchain", BlockchainDataStore(context).activeBlockchainId.first())

        skins.setSkin(Skin.BUSAN)
        // The app goes to BUSAN because of the setSkin just above. The next assertion also proves
        // that ANAM's list was left alone.
        skins.addAppToCurrentSkin("other-app")
        assertTrue("other-app" in skins.appIdsFlow(Skin.BUSAN).first() && "other-app" !in skins.appIdsFlow(Skin.ANAM).first())
        // Only BUSAN needs checking, since ANAM never held the id.
        skins.removeAppFromAllSkins("other-app")
        assertFalse("other-app" in skins.appIdsFlow(Skin.BUSAN).first())
        // Restores ANAM as the current skin, so a later test starts from the same skin.
        skins.setSkin(Skin.ANAM)
    }

    @Test
    fun foldersWithoutReadableManifestArePassedOver() = runBlocking {
        // A valid app sits beside the two bad folders, so the result shows that they are skipped
        // rather than that the listing came back empty.
        fileManager.installFromAssets("sample-webapp")
        // The JSON in broken's manifest is cut off mid-object, so parsing fails. The empty folder
        // below has no manifest at all.
        File(fileManager.getMiniAppBasePath("broken")).apply { mkdirs() }.resolve("manifest.json").writeText("{\"appId\":")
        File(fileManager.getMiniAppBasePath("empty")).mkdirs()
        assertEquals(listOf("sample-webapp"), getInstalled().map { it.appId })
        // Loading the broken manifest directly reports a failed Result instead of throwing.
        assertTrue(LoadMiniAppManifestUseCase(scanner)("broken").isFailure)
    }

    @Test
    fun changeFlowEmitsOnInstallAndRemoval() = runBlocking {
        // With UNDISPATCHED, the collector runs at once up to its first suspension, so it is
        // subscribed before the install. Under runBlocking's single thread, a normal start would
        // only begin at await, after both file operations. take(2) ends collection after the
        // install and the removal.
        val changes = async(start = CoroutineStart.UNDISPATCHED) { ObserveAppChangesUseCase(repository)().take(2).toList() }
        fileManager.installFromAssets("sample-webapp")
        fileManager.deleteMiniApp("sample-webapp")
        // Both events carry the same app id. The timeout turns a missing emission into a failure
        // instead of a hang.
        assertEquals(listOf("sample-webapp", "sample-webapp"), withTimeout(5_000) { changes.await() })
    }
}
