/*
 * Drives the web mini-app screen end to end on Robolectric. The blockchain service from
 * startBlockchainService owns the page that receives signing requests. A CredentialService, seeded
 * with one DID and one credential, is made reachable through the shadow application's bindService.
 * Requests go straight into the page's JavaScript interface registered as anam, and each reply is
 * read as the last script its WebView evaluated, so every check is one request followed by one
 * answer. The second test replaces the manifest of a composed WebAppWebView, then checks that the
 * bridge found on the page carries the new manifest and still answers.
 */
package com.fentevia.wallet.feature.miniapp.webapp

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.common.model.MiniAppManifest
import com.fentevia.wallet.core.common.model.MiniAppType
import com.fentevia.wallet.core.security.di.DIDSecurityModule_ProvideDIDKeyManagerFactory
import com.fentevia.wallet.feature.identity.data.local.DIDLocalDataSource_Factory
import com.fentevia.wallet.feature.identity.domain.model.DIDCredentials
import com.fentevia.wallet.feature.miniapp.blockchain.service.*
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager_Factory
import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppScanner_Factory
import com.fentevia.wallet.feature.miniapp.common.domain.usecase.*
import com.fentevia.wallet.feature.miniapp.webapp.bridge.WebAppJavaScriptBridge
import com.fentevia.wallet.feature.miniapp.webapp.data.repository.WebAppServiceRepositoryImpl_Factory
import com.fentevia.wallet.feature.miniapp.webapp.data.service.CredentialService
import com.fentevia.wallet.feature.miniapp.webapp.domain.usecase.*
import com.fentevia.wallet.feature.miniapp.webapp.ui.WebAppScreen
import com.fentevia.wallet.feature.miniapp.webapp.ui.WebAppViewModel_Factory
import com.fentevia.wallet.feature.miniapp.webapp.ui.components.WebAppWebView
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class WebAppTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Scripts already returned by answer, kept across both WebViews. A reply identical to an
     * earlier one is never returned again and ends in the error below.
     */
    private val seen = mutableSetOf<String>()

    private fun ShadowWebView.answer(): String {
        // Polls up to 500 rounds with 10 ms sleeps, about 5 s. Each round calls idle() and returns
        // the first evaluated script not seen before.
        repeat(500) { idle(); lastEvaluatedJavascript?.let { if (seen.add(it)) return it }; Thread.sleep(10) }
        // Reached when no new script appeared in time. error throws IllegalStateException and so
        // fails the test.
        error("no answer")
    }

    /**
     * Depth-first: the view itself if it is a WebView, otherwise the first WebView among its
     * descendants, or null if there is none.
     */
    private fun View.webView(): WebView? = this as? WebView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.webView() }

    /**
     * Stores the DID with the key manager's public key and one STUDENT_CARD credential, card-1. It
     * then creates the CredentialService and registers its binder, so that binding with this
     * intent reaches that instance.
     */
    private fun startCredentialService() {
        val keys = DIDSecurityModule_ProvideDIDKeyManagerFactory.provideDIDKeyManager(app)
        val local = DIDLocalDataSource_Factory.newInstance(app)
        runBlocking {
            // The holder did:x:me is what the presentation check later expects back.
            local.saveDIDCredentials(DIDCredentials("u1", "did:x:me", keys.getPublicKey()))
            local.addCredential("""{"id":"card-1","type":"STUDENT_CARD","issuer":"did:x:i","issuanceDate":"2024",""" +
                """"credentialSubject":{"name":"Kim","number":"1"}}""")
        }
        val service = Robolectric.buildService(CredentialService::class.java).create().get()
        val intent = Intent(app, CredentialService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
    }

    @Test
    fun pageRequestsAreAnsweredByTheServicesAndFailuresAsErrors() {
        val chain = startBlockchainService("chain-a", "chain-a")
        val chainPage = shadowOf(chain.webView)
        startCredentialService()
        // The web app is installed with the chain service's file manager, and the manifest use
        // case scans those same files.
        val files = chain.fileManager.apply { installFromAssets("sample-webapp") }
        val services = WebAppServiceRepositoryImpl_Factory.newInstance(app)
        // Transactions and the chain lookup go through the service repository; credentials and VP
        // creation use the app context.
        val viewModel = WebAppViewModel_Factory.newInstance(
            LoadMiniAppManifestUseCase(MiniAppScanner_Factory.newInstance(files)),
            ConnectToServiceUseCase(services), RequestTransactionUseCase(services),
            GetActiveBlockchainIdFromWebAppServiceUseCase_Factory.newInstance(services),
            GetCredentialsUseCase_Factory.newInstance(app), CreateVPFromServiceUseCase_Factory.newInstance(app)
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WebAppScreen("sample-webapp", files, viewModel) }
        idle()
        val page = shadowOf(activity.window.decorView.webView())
        // Calling this object directly stands in for the page's own script calls.
        val anam = page.getJavascriptInterface("anam") as WebAppJavaScriptBridge

        anam.requestTransaction("""{"to":"0xd"}""")
        // The chain page receives request id 1 as signTransaction, with the web app's JSON placed
        // unchanged under params.
        assertEquals("""window.anam_onRequest(1, {"method":"signTransaction","params":{"to":"0xd"}})""", chainPage.answer())
        (chainPage.getJavascriptInterface("anam") as BlockchainService.JsBridge).respond(1, """{"result":"0x12"}""")
        // The reply sent through the chain page's bridge for id 1 reaches the web page's
        // onTransactionResponse unchanged.
        assertEquals("""window.onTransactionResponse({"result":"0x12"})""", page.answer())

        // No credentialId is given, so card-1, the only stored credential, is expected in the
        // presentation.
        anam.requestVP("""{"challenge":"c1"}""")
        // Strips the callback wrapper to parse its JSON argument, then takes the result object.
        val vp = JSONObject(page.answer().removePrefix("window.onVPResponse(").removeSuffix(")")).getJSONObject("result")
        // Three fields checked at once: the credential id, the challenge sent in, and the holder
        // from the seeded DID.
        assertEquals("card-1 c1 did:x:me", "${vp.getJSONObject("verifiableCredential")["id"]} ${vp["challenge"]} ${vp["holder"]}")
        anam.requestVP("""{"credentialId":"card-2","challenge":"c2"}""")
        // An id missing from the store gives an error naming it instead of a result.
        assertEquals("""window.onVPResponse({"error":"Unknown credential: card-2"})""", page.answer())
        anam.requestVP("{challenge")
        // Malformed JSON gives the generic Invalid request error.
        assertEquals("""window.onVPResponse({"error":"Invalid request"})""", page.answer())
        // Switches the chain service to the id gone through its AIDL interface, obtained directly
        // from onBind. The next transaction then finds no active blockchain.
        IBlockchainService.Stub.asInterface(chain.onBind(Intent())).switchBlockchain("gone")
        idle()
        anam.requestTransaction("{}")
        assertEquals("""window.onTransactionResponse({"error":"No active blockchain"})""", page.answer())
    }

    @Test
    fun aNewManifestOnTheSamePageGetsABridgeThatAnswers() {
        // The manifest is held in Compose state, so changing it recomposes the same WebAppWebView.
        val manifest = mutableStateOf(MiniAppManifest("w", "W", "1", MiniAppType.APP, null, listOf("index.html")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { WebAppWebView("w", manifest.value, MiniAppFileManager_Factory.newInstance(app), {}, {}) {} }
        idle()
        // Only the version changes, from 1 to 2. Reading 2 from the bridge afterwards shows that
        // it was rebuilt for the new manifest.
        manifest.value = manifest.value.copy(version = "2")
        idle()
        val page = shadowOf(activity.window.decorView.webView())
        val anam = page.getJavascriptInterface("anam") as WebAppJavaScriptBridge
        anam.requestVP("{challenge")
        // Combines the bridge's version and the reply in one assertion: the new version and an
        // answer from the same bridge.
        assertEquals("2 " + """window.onVPResponse({"error":"Invalid request"})""", "${anam.manifest.version} ${page.answer()}")
    }
}
