package com.fentevia.wallet.feature.miniapp.common.bridge.service

import android.content.Intent
import android.os.IBinder
import com.fentevia.wallet.core.security.domain.usecase.DecryptKeystoreUseCase
import com.fentevia.wallet.core.security.domain.usecase.GenerateKeystoreUseCase
import com.fentevia.wallet.feature.auth.domain.PasswordManager
import org.json.JSONObject
import javax.inject.Inject

/** Main-process service through which mini-app processes make and open keystores with the session's app password. */
class MainBridgeService : Hilt_MainBridgeService() {
    @Inject lateinit var passwordManager: PasswordManager
    @Inject lateinit var generateKeystoreUseCase: GenerateKeystoreUseCase
    @Inject lateinit var decryptKeystoreUseCase: DecryptKeystoreUseCase

    private val binder = object : IMainBridgeService.Stub() {
        override fun generateKeystore(privateKey: String) = answer { generateKeystoreUseCase(privateKey, it) }

        override fun decryptKeystore(keystoreJson: String) = answer { decryptKeystoreUseCase(keystoreJson, it).getOrThrow() }
    }

    override fun onBind(intent: Intent): IBinder = binder

    private fun answer(call: (password: String) -> String): String {
        val password = passwordManager.sessionPassword ?: return JSONObject().put("error", "locked").toString()
        return runCatching { call(password) }.fold(
            { JSONObject().put("result", it) },
            { JSONObject().put("error", it.message ?: it.toString()) }
        ).toString()
    }
}
