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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainBridgeServiceTest {
    @Test
    fun keystoresNeedTheUnlockedSessionItsPasswordAndAnUntouchedKeystore() {
        val keystores = SecurityModule_ProvideKeystoreManagerFactory.provideKeystoreManager()
        val passwords = PasswordManagerImpl(ApplicationProvider.getApplicationContext<Context>())
        val controller = Robolectric.buildService(MainBridgeService::class.java)
        controller.get().apply {
            passwordManager = passwords
            generateKeystoreUseCase = GenerateKeystoreUseCase(keystores)
            decryptKeystoreUseCase = DecryptKeystoreUseCase(keystores)
        }
        val bridge = IMainBridgeService.Stub.asInterface(controller.create().get().onBind(Intent()))
        fun answer(json: String) = JSONObject(json).run { if (has("result")) getString("result") else "error: " + getString("error") }

        assertEquals("error: locked", answer(bridge.generateKeystore("0xabc123")))
        passwords.unlock("pw")
        val keystore = answer(bridge.generateKeystore("0xabc123"))
        assertEquals("0xabc123", answer(bridge.decryptKeystore(keystore)))

        passwords.unlock("other")
        assertTrue(answer(bridge.decryptKeystore(keystore)).startsWith("error"))
        passwords.unlock("pw")
        val tampered = JSONObject(keystore).apply {
            val text = getString("ciphertext")
            put("ciphertext", (if (text[0] == 'A') "B" else "A") + text.drop(1))
        }
        assertTrue(answer(bridge.decryptKeystore(tampered.toString())).startsWith("error"))
    }
}
