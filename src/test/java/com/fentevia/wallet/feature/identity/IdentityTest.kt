/*
 * Runs the identity feature end to end against a DID server started as a process from stubs/did.
 * The test makes a DID, issues a student card and a driver licence through the issue view model,
 * lists them, and opens the licence in the detail view model. It then calls CredentialService's
 * AIDL interface in-process and checks the ECDSA signature of a presentation with the DID's public
 * key. The view models load asynchronously, so await reruns main-looper work until each state flow
 * holds the expected value.
 */
package com.fentevia.wallet.feature.identity

import com.fentevia.wallet.freePort
import com.fentevia.wallet.startStub
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.security.di.DIDSecurityModule_ProvideDIDKeyManagerFactory
import com.fentevia.wallet.feature.identity.data.local.DIDLocalDataSource_Factory
import com.fentevia.wallet.feature.identity.data.repository.DIDRepositoryImpl_Factory
import com.fentevia.wallet.feature.identity.di.IdentityModule
import com.fentevia.wallet.feature.identity.domain.model.CredentialType.DRIVER_LICENSE
import com.fentevia.wallet.feature.identity.domain.model.CredentialType.STUDENT_CARD
import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository
import com.fentevia.wallet.feature.identity.domain.usecase.GetCredentialStatusUseCase_Factory
import com.fentevia.wallet.feature.identity.domain.usecase.GetIssuedCredentialsUseCase_Factory
import com.fentevia.wallet.feature.identity.domain.usecase.InitializeUserDIDUseCase_Factory
import com.fentevia.wallet.feature.identity.domain.usecase.IssueDriverLicenseUseCase_Factory
import com.fentevia.wallet.feature.identity.domain.usecase.IssueStudentCardUseCase_Factory
import com.fentevia.wallet.feature.identity.ui.detail.DriverLicenseDetailViewModel_Factory
import com.fentevia.wallet.feature.identity.ui.issue.IssueSelectViewModel_Factory
import com.fentevia.wallet.feature.identity.ui.issue.IssueUiState
import com.fentevia.wallet.feature.identity.ui.main.IdentityViewModel_Factory
import com.fentevia.wallet.feature.miniapp.webapp.data.service.CredentialService
import com.fentevia.wallet.feature.miniapp.webapp.data.service.ICredentialService
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/** The identity flow against stubs/did. */
@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    /**
     * Each stub server gets a new folder from this rule, so its data starts empty in every test.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every repository this class builds shares this one key manager.
     */
    private val keyManager = DIDSecurityModule_ProvideDIDKeyManagerFactory.provideDIDKeyManager(context)
    private var server: Process? = null

    @After
    fun stop() { server?.destroy() }

    /** The checked-in didDataStore delegate keeps one DataStore per process, which Robolectric reuses across
     *  tests: drop it so that each test starts with, and leaves, an empty store in its own files dir. */
    @Before
    @After
    fun freshDIDStore() {
        // Both field names must match exactly. If the delegate property or its INSTANCE field is
        // renamed, Class.forName or getDeclaredField throws and every test fails in setup.
        val delegate = Class.forName("com.fentevia.wallet.feature.identity.data.local.DIDLocalDataSourceKt")
            .getDeclaredField("didDataStore\$delegate").apply { isAccessible = true }.get(null)
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /**
     * Remote calls go to baseUrl, while local data and keys come from this context and the shared
     * key manager.
     */
    private fun repository(baseUrl: String) = DIDRepositoryImpl_Factory.newInstance(
        IdentityModule.provideDIDApiService(Retrofit.Builder().baseUrl(baseUrl).build()),
        DIDLocalDataSource_Factory.newInstance(context), keyManager
    )

    private fun startStub(): String {
        val port = freePort()
        server = startStub("stubs/did/DidServer.java", port, tmp.newFolder().path)
        return "http://127.0.0.1:$port/"
    }

    /**
     * Runs main-looper work, then returns the first value for which done holds. It polls every 20
     * ms up to 500 times, about ten seconds, before failing with timed out.
     */
    private fun <T> await(value: () -> T, done: (T) -> Boolean): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value().let { if (done(it)) return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    private fun issueViewModel(repo: DIDRepository) = IssueSelectViewModel_Factory.newInstance(
        IssueStudentCardUseCase_Factory.newInstance(repo), IssueDriverLicenseUseCase_Factory.newInstance(repo),
        GetCredentialStatusUseCase_Factory.newInstance(repo)
    )

    @Test
    fun didMadeOnceCardsIssuedListedAndPresentedThroughService() {
        val repo = repository(startStub())
        val did = runBlocking { InitializeUserDIDUseCase_Factory.newInstance(repo)() }.getOrThrow()
        // Port 1 is expected to refuse connections. Getting the same DID back here shows that
        // initialization returns the existing DID without the server.
        val noServer = repository("http://127.0.0.1:1/")
        assertEquals(did, runBlocking { InitializeUserDIDUseCase_Factory.newInstance(noServer)() }.getOrThrow())

        val issue = issueViewModel(repo)
        issue.issue(STUDENT_CARD, "Kim Minji", "2024001")
        val card = await({ issue.state.value }) { !it.isIssuing }.issued!!
        issue.issue(DRIVER_LICENSE, "Kim Minji", "11-24-123456-01")
        await({ issue.state.value }) { !it.isIssuing }
        assertEquals(setOf(STUDENT_CARD, DRIVER_LICENSE), await({ issue.issuedTypes.value }) { it.size == 2 })
        val identity = IdentityViewModel_Factory.newInstance(GetIssuedCredentialsUseCase_Factory.newInstance(repo))
        val list = await({ identity.credentials.value }) { it.size == 2 }
        // Credentials are listed in the order they were issued.
        assertEquals(listOf("2024001", "11-24-123456-01"), list.map { it.number })
        // The detail view model reads its credential id from SavedStateHandle, here the second
        // listed entry, the licence.
        val detail = DriverLicenseDetailViewModel_Factory.newInstance(repo, SavedStateHandle(mapOf("credentialId" to list[1].id)))
        assertEquals(DRIVER_LICENSE, await({ detail.credential.value }) { it != null }!!.type)
        val refused = runBlocking { repo.issueCredential(STUDENT_CARD, "Kim Minji", "") }
        // Called on the repository directly, an empty number gives a failed Result whose message
        // names the missing field.
        assertEquals("missing field: number", refused.exceptionOrNull()?.message)

        // The created CredentialService's binder is wrapped as its AIDL interface and called in
        // the same process, where it sees the two issued credentials.
        val service = ICredentialService.Stub.asInterface(
            Robolectric.buildService(CredentialService::class.java).create().get().onBind(Intent()))
        assertEquals(2, JSONArray(service.credentials).length())
        val vp = service.createVP(card.id, "nonce-1")
        assertEquals(card.id, JSONObject(vp).getJSONObject("verifiableCredential").getString("id"))
        val verifier = Signature.getInstance("SHA256withECDSA").apply {
            initVerify(KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(did.publicKey))))
            // The signed bytes are the VP text up to the proof member, with a closing brace added.
            // The proof must therefore be the last member, and everything before it must match
            // byte for byte.
            update((vp.substring(0, vp.lastIndexOf(",\"proof\":")) + "}").toByteArray())
        }
        assertTrue(verifier.verify(Base64.getDecoder().decode(JSONObject(vp).getJSONObject("proof").getString("signature"))))
        // A credential id that was never issued gives a JSON object with an error field instead of
        // a VP.
        assertTrue(JSONObject(service.createVP("urn:uuid:none", "nonce-1")).has("error"))
    }

    @Test
    fun emptyFieldIsRefusedBeforeAnyCall() {
        val issue = issueViewModel(repository("http://127.0.0.1:1/"))
        // A one-space name counts as empty. The state must equal the default with only emptyField
        // set, so no issuing or error was recorded.
        issue.issue(STUDENT_CARD, " ", "2024001")
        assertEquals(IssueUiState(emptyField = true), issue.state.value)
    }
}
