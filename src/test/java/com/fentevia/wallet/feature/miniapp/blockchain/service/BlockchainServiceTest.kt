/*
 * Provides startBlockchainService and idle, which other tests use to get a bound BlockchainService
 * over installed blockchain manifests. The tests send requests through the AIDL binder and collect
 * answers in a callback. They drive the service's WebView page by calling its anam bridge
 * directly, because Robolectric runs no page script. Keystore calls go to a MainBridgeService
 * binder registered by class name.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.service

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.feature.miniapp.blockchain.data.repository.BlockchainServiceRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.common.bridge.service.IMainBridgeService
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager_Factory
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.ObserveBlockchainServiceUseCase
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.SwitchBlockchainUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Installs [ids], stores [active] as the active app, starts BlockchainService and lets bindService reach it. */
fun startBlockchainService(active: String?, vararg ids: String): BlockchainService {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val fileManager = MiniAppFileManager_Factory.newInstance(app)
    // Each id gets a manifest.json of type blockchain whose only page is main.html, in the folder
    // the file manager gives for that id.
    ids.forEach { id ->
        File(fileManager.getMiniAppBasePath(id)).apply { mkdirs() }.resolve("manifest.json")
            .writeText("""{"appId":"$id","name":"Chain $id","type":"blockchain","pages":["main.html"]}""")
    }
    // A null active id leaves the store as it was.
    active?.let { runBlocking { BlockchainDataStore(app).setActiveBlockchainId(it) } }
    val service = Robolectric.buildService(BlockchainService::class.java).create().get()
    // Registers the created service's binder so that any bindService for this component, such as a
    // repository's, connects to this instance.
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, BlockchainService::class.java), service.onBind(Intent()))
    // Lets work queued during create run before the service is returned.
    idle()
    return service
}

fun idle() = shadowOf(getMainLooper()).idle()

@RunWith(RobolectricTestRunner::class)
class BlockchainServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val answers = mutableListOf<String>()
    // Collects every response the service reports, in order, across all requests of one test.
    private val callback = object : IBlockchainCallback.Stub() {
        override fun onResponse(responseJson: String) { answers += responseJson }
    }

    private fun request(service: BlockchainService, json: String) {
        IBlockchainService.Stub.asInterface(service.onBind(Intent())).processRequest(json, callback)
        idle()
    }

    @Test
    fun requestGoesThroughThePageAndKeystoreCallsReachMainBridge() {
        // The registered binder answers generate with ks plus the key and always answers decrypt
        // with locked, so each keystore reply can be traced to this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.fentevia.wallet.feature.miniapp.common.bridge.service.MainBridgeService"),
            object : IMainBridgeService.Stub() {
                override fun generateKeystore(privateKey: String) = """{"result":"ks-$privateKey"}"""
                override fun decryptKeystore(keystoreJson: String) = """{"error":"locked"}"""
            })
        val service = startBlockchainService("chain-a", "chain-a")
        val page = shadowOf(service.webView)
        assertTrue(page.lastLoadedUrl.endsWith("/miniapps/chain-a/main.html"))
        val bridge = page.getJavascriptInterface("anam") as BlockchainService.JsBridge

        request(service, """{"method":"createAccount"}""")
        // The first request the service forwards is numbered 1, and the page gets the JSON
        // unchanged.
        assertEquals("""window.anam_onRequest(1, {"method":"createAccount"})""", page.lastEvaluatedJavascript)
        bridge.generateKeystore(7, "k1")
        // The keystore reply arrives later, so the test polls until the page receives
        // anam_onKeystore. The reply keeps the page's own id 7.
        repeat(500) { if ("onKeystore" !in page.lastEvaluatedJavascript) Thread.sleep(10).also { idle() } }
        assertEquals("""window.anam_onKeystore(7, {"result":"ks-k1"})""", page.lastEvaluatedJavascript)
        bridge.respond(1, """{"result":{"address":"0xab"}}""")
        // A second respond with id 1 is not forwarded, so each request id reaches the callback
        // once.
        bridge.respond(1, """{"result":"again"}""")
        assertEquals(listOf("""{"result":{"address":"0xab"}}"""), answers)
    }

    @Test
    fun requestsWithoutAnInstalledActiveAppOrValidJsonGetAnError() {
        // Each call builds a new service. A stored id with no installed folder, and then a body
        // that is not JSON, each produce one error, collected in call order.
        request(startBlockchainService("not-installed"), """{"method":"createAccount"}""")
        request(startBlockchainService("chain-a", "chain-a"), "alert(1)")
        assertEquals(listOf("""{"error":"No active blockchain app"}""", """{"error":"Invalid request"}"""), answers)
    }

    @Test
    fun switchingStoresTheIdAndLoadsTheOtherApp() {
        val service = startBlockchainService("chain-a", "chain-a", "chain-b")
        val repository = BlockchainServiceRepositoryImpl_Factory.newInstance(app)
        // The repository binds to the registered service, and after idling its connection flow
        // reads true.
        val connected = ObserveBlockchainServiceUseCase(repository)()
        idle()
        assertTrue(connected.value)

        runBlocking { SwitchBlockchainUseCase(BlockchainDataStore(app), repository)("chain-b") }
        idle()
        assertTrue(shadowOf(service.webView).lastLoadedUrl.endsWith("/chain-b/main.html"))
        assertEquals("chain-b", repository.getActiveBlockchainId())
        assertEquals("chain-b", runBlocking { BlockchainDataStore(app).activeBlockchainId.first() })
    }
}
