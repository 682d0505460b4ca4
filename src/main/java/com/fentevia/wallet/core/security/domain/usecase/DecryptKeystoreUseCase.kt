package com.fentevia.wallet.core.security.domain.usecase

import com.fentevia.wallet.core.security.keystore.KeystoreManager
import javax.inject.Inject

/** The private key in a JSON keystore; a failure with a wrong password or a damaged keystore. */
class DecryptKeystoreUseCase @Inject constructor(private val keystoreManager: KeystoreManager) {
    operator fun invoke(keystoreJson: String, password: String): Result<String> =
        runCatching { keystoreManager.decrypt(keystoreJson, password) }
}
