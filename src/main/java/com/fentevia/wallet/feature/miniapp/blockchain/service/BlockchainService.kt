/*
 * Hosts the active blockchain app's page in a WebView inside this service and relays JSON requests
 * between bound clients and that page. A client's processRequest gets a fresh id, its callback is
 * parked in callbacks, and the request is pushed into window.anam_onRequest; the page answers
 * through JsBridge.respond, which takes the callback back out. Keystore work the page asks for
 * goes through JsBridge to the bound IMainBridgeService off the main thread and returns through
 * window.anam_onKeystore. Every WebView access runs on MainScope, that is on the main thread.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.service

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.fentevia.wallet.core.data.datastore.BlockchainDataStore
import com.fentevia.wallet.feature.miniapp.common.bridge.service.IMainBridgeService
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager
import com.fentevia.wallet.feature.miniapp.common.webview.WebViewFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** Runs the active blockchain app's page in a WebView and answers [IBlockchainService] calls through it
 * (page protocol: assets/miniapps/sample-blockchain/index.html). */
class BlockchainService : Hilt_BlockchainService() {
    @Inject lateinit var fileManager: MiniAppFileManager

    /** The active app's page (null: no installed app active). */
    var webView: WebView? = null
        private set

    /**
     * Volatile because binder threads read it through getActiveBlockchainId while load writes it
     * on the main thread.
     */
    @Volatile private var activeId: String? = null
    /**
     * Set and cleared by mainBridgeConnection on the main thread, read on Dispatchers.IO inside
     * keystoreCall.
     */
    @Volatile private var mainBridge: IMainBridgeService? = null
    /**
     * Pending client callbacks by request id; concurrent because respond runs on the WebView's
     * JavaScript bridge thread while processRequest adds entries on the main thread.
     */
    private val callbacks = ConcurrentHashMap<Int, IBlockchainCallback>()
    /**
     * Only changed inside scope, so increments stay on the main thread; the first request gets id
     * 1.
     */
    private var nextRequestId = 0
    private val scope = MainScope()

    private val mainBridgeConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) { mainBridge = IMainBridgeService.Stub.asInterface(binder) }
        override fun onServiceDisconnected(name: ComponentName?) { mainBridge = null }
    }

    private val binder = object : IBlockchainService.Stub() {
        override fun getActiveBlockchainId(): String? = activeId

        // Load runs through scope on the main thread, where the WebView must be created and
        // destroyed; the binder call returns before the page is swapped.
        override fun switchBlockchain(appId: String) { scope.launch { load(appId) } }

        override fun processRequest(requestJson: String, callback: IBlockchainCallback) {
            // Re-serialised, so only JSON (never script) reaches evaluateJavascript.
            val request = runCatching { JSONObject(requestJson).toString() }
                .getOrElse { return callback.onResponse(errorJson("Invalid request")) }
            scope.launch {
                val page = webView ?: return@launch callback.onResponse(errorJson("No active blockchain app"))
                val id = ++nextRequestId
                callbacks[id] = callback
                // Example: id 3 and request {"method":"x"} evaluate window.anam_onRequest(3,
                // {"method":"x"}); the page must later call anam.respond(3, ...) to reach this
                // callback.
                page.evaluateJavascript("window.anam_onRequest($id, $request)", null)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binds MainBridgeService by class name with BIND_AUTO_CREATE, so it is created if not
        // running; mainBridge stays null until onServiceConnected fires.
        bindService(Intent().setComponent(ComponentName(this, MAIN_BRIDGE)), mainBridgeConnection, BIND_AUTO_CREATE)
        // Reads the stored active id synchronously so the page is loading before onCreate returns;
        // a stored null leaves webView null.
        load(runBlocking { BlockchainDataStore(applicationContext).activeBlockchainId.first() })
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        // Cancelled first so no queued launch touches the WebView destroyed below.
        scope.cancel()
        unbindService(mainBridgeConnection)
        webView?.destroy()
        super.onDestroy()
    }

    private fun load(appId: String?) {
        // The old page is destroyed before anything else, so even an unusable id leaves no page
        // running.
        webView?.destroy()
        // Only an existing directory counts; a null id or one with no installed folder ends with
        // activeId and webView both null, and processRequest then answers No active blockchain
        // app.
        val dir = appId?.let { File(fileManager.getMiniAppBasePath(it)) }?.takeIf { it.isDirectory }
        activeId = if (dir != null) appId else null
        // The WebView gets this service's JsBridge as anam and DevTools off; it.name is the folder
        // name, the same as appId.
        webView = dir?.let { WebViewFactory.create(this, it.name, it, false, JsBridge(), false) }
    }

    private fun keystoreCall(callId: Int, call: (IMainBridgeService) -> String) {
        scope.launch {
            val answer = withContext(Dispatchers.IO) {
                // The blocking binder call runs on Dispatchers.IO; while mainBridge is still null
                // the !! throws inside runCatching and the page receives Main bridge unavailable.
                runCatching { call(mainBridge!!) }.getOrElse { errorJson("Main bridge unavailable") }
            }
            // Back on the main thread; if load swapped or cleared the page meanwhile, the answer
            // goes to the new webView or is dropped.
            webView?.evaluateJavascript("window.anam_onKeystore($callId, $answer)", null)
        }
    }

    /** The page's `anam`: respond(id, `{"result"|"error"}`) goes to the caller as it is. */
    inner class JsBridge {
        @JavascriptInterface
        fun respond(id: Int, responseJson: String) {
            // remove makes each id answer once; a repeated or unknown id does nothing.
            callbacks.remove(id)?.onResponse(responseJson)
        }

        @JavascriptInterface
        fun generateKeystore(callId: Int, privateKey: String) = keystoreCall(callId) { it.generateKeystore(privateKey) }

        @JavascriptInterface
        fun decryptKeystore(callId: Int, keystoreJson: String) = keystoreCall(callId) { it.decryptKeystore(keystoreJson) }
    }

    private companion object {
        const val MAIN_BRIDGE = "com.fentevia.wallet.feature.miniapp.common.bridge.service.MainBridgeService"

        /**
         * Example: errorJson("Invalid request") gives {"error":"Invalid request"}, the same shape
         * the page uses for its own errors.
         */
        fun errorJson(message: String): String = JSONObject().put("error", message).toString()
    }
}
