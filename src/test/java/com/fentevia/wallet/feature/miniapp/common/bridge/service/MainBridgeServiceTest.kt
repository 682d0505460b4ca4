package com.fentevia.wallet.feature.miniapp.common.bridge.service

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.fentevia.wallet.core.security.di.SecurityModule_ProvideKeystoreManagerFactory
import com.fentevia.wallet.core.security.domain.usecase.DecryptKeystoreUseCase
import com.fentevia.wallet.core.security.domain.usecase.GenerateKeystoreUseCase
import com.fentevia.wallet.feature.auth.data.PasswordManagerImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainBridgeServiceTest {
    private val keystores = SecurityModule_ProvideKeystoreManagerFactory.provideKeystoreManager()
    private val generate = GenerateKeystoreUseCase(keystores)
    private val decrypt = DecryptKeystoreUseCase(keystores)

    @Test
    fun binderRefusesWhileLockedAndUsesSessionPassword() {
        val passwords = PasswordManagerImpl(ApplicationProvider.getApplicationContext<Context>())
        val controller = Robolectric.buildService(MainBridgeService::class.java)
        controller.get().apply {
            passwordManager = passwords
            generateKeystoreUseCase = generate
            decryptKeystoreUseCase = decrypt
        }
        val bridge = IMainBridgeService.Stub.asInterface(controller.create().get().onBind(Intent()))

        assertEquals("locked", JSONObject(bridge.generateKeystore("0xabc123")).getString("error"))
        passwords.unlock("pw")
        val keystore = JSONObject(bridge.generateKeystore("0xabc123")).getString("result")
        assertEquals("0xabc123", decrypt(keystore, "pw").getOrThrow())
        assertEquals("0xabc123", JSONObject(bridge.decryptKeystore(keystore)).getString("result"))
        assertFalse(JSONObject(bridge.decryptKeystore(generate("0xabc123", "other"))).has("result"))
    }
}
