package com.fentevia.wallet.core.security.domain.usecase

import com.fentevia.wallet.core.security.di.SecurityModule_ProvideKeystoreManagerFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class KeystoreUseCasesTest {
    private val keystores = SecurityModule_ProvideKeystoreManagerFactory.provideKeystoreManager()
    private val decrypt = DecryptKeystoreUseCase(keystores)

    @Test
    fun keystoreOpensOnlyWithItsPasswordAndUntampered() {
        val keystore = GenerateKeystoreUseCase(keystores)("0xabc123", "pw")
        assertEquals("0xabc123", decrypt(keystore, "pw").getOrThrow())
        assertTrue(decrypt(keystore, "other").isFailure)

        val json = JSONObject(keystore)
        val bytes = Base64.getDecoder().decode(json.getString("ciphertext")).also { it[0] = (it[0] + 1).toByte() }
        assertTrue(decrypt(json.put("ciphertext", Base64.getEncoder().encodeToString(bytes)).toString(), "pw").isFailure)
    }
}
