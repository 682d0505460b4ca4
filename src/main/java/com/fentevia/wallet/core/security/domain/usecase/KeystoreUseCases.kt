/*
 * Use cases that turn a private key and password into a JSON keystore and back, delegating the
 * cryptography to KeystoreManager.
 */
package com.fentevia.wallet.core.security.domain.usecase

import com.fentevia.wallet.core.security.keystore.KeystoreManager
import javax.inject.Inject

/** A JSON keystore holding [privateKey], encrypted with [password]. */
class GenerateKeystoreUseCase @Inject constructor(private val keystoreManager: KeystoreManager) {
    /**
     * A fresh salt and IV on every call mean the same key and password give a different JSON each
     * time.
     */
    operator fun invoke(privateKey: String, password: String): String = keystoreManager.encrypt(privateKey, password)
}

/** The private key in a JSON keystore; a failure with a wrong password or a damaged keystore. */
class DecryptKeystoreUseCase @Inject constructor(private val keystoreManager: KeystoreManager) {
    /**
     * runCatching also turns malformed JSON, missing fields and bad Base64 into a failure instead
     * of a thrown exception.
     */
    operator fun invoke(keystoreJson: String, password: String): Result<String> =
        runCatching { keystoreManager.decrypt(keystoreJson, password) }
}
