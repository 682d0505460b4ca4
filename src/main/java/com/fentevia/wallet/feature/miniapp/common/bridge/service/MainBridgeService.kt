/*
 * Bound service that answers IMainBridgeService keystore calls from other processes, always as one
 * JSON string. Each call goes through answer, which takes the session password from
 * PasswordManager and hands it to the matching use case.
 */
package com.fentevia.wallet.feature.miniapp.common.bridge.service

import android.content.Intent
import android.os.IBinder
import com.fentevia.wallet.core.security.domain.usecase.DecryptKeystoreUseCase
import com.fentevia.wallet.core.security.domain.usecase.GenerateKeystoreUseCase
import com.fentevia.wallet.feature.auth.domain.PasswordManager
import org.json.JSONObject
import javax.inject.Inject

/** Makes and opens keystores for mini-app processes with the session's app password. */
class MainBridgeService : Hilt_MainBridgeService() {
    @Inject lateinit var passwordManager: PasswordManager
    @Inject lateinit var generateKeystoreUseCase: GenerateKeystoreUseCase
    @Inject lateinit var decryptKeystoreUseCase: DecryptKeystoreUseCase

    private val binder = object : IMainBridgeService.Stub() {
        // Example: a locked session gives {"error":"locked"}; otherwise the use case's string is
        // returned under result.
        override fun generateKeystore(privateKey: String) = answer { generateKeystoreUseCase(privateKey, it) }

        override fun decryptKeystore(keystoreJson: String) = answer { decryptKeystoreUseCase(keystoreJson, it).getOrThrow() }
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * A thrown exception, including a failed decrypt Result through getOrThrow, becomes its string
     * under error instead of crossing the binder.
     */
    private fun answer(call: (String) -> String): String {
        val password = passwordManager.sessionPassword
        val answer = if (password == null) JSONObject().put("error", "locked")
        else runCatching { JSONObject().put("result", call(password)) }.getOrElse { JSONObject().put("error", "$it") }
        return answer.toString()
    }
}
