/*
 * Calls MainBridgeService through its AIDL interface and unlocks sessions through its password
 * manager. The test shows that generating needs an unlocked session and that decrypting needs the
 * same password and an unchanged ciphertext.
 */
package com.fentevia.wallet.feature.miniapp.common.bridge.service

import android.content.Intent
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
        val service = Robolectric.buildService(MainBridgeService::class.java).create().get()
        val passwords = service.passwordManager
        val bridge = IMainBridgeService.Stub.asInterface(service.onBind(Intent()))
        // Turns a response into its result, or into error: followed by the error text.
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
            // Flipping the first character between A and B always changes the ciphertext and
            // leaves every other field as it was.
            put("ciphertext", (if (text[0] == 'A') "B" else "A") + text.drop(1))
        }
        assertTrue(answer(bridge.decryptKeystore(tampered.toString())).startsWith("error"))
    }
}
