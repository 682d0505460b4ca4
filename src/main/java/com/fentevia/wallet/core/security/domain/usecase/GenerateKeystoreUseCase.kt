package com.fentevia.wallet.core.security.domain.usecase

import com.fentevia.wallet.core.security.keystore.KeystoreManager
import javax.inject.Inject

/** A JSON keystore holding [privateKey], encrypted with [password]. */
class GenerateKeystoreUseCase @Inject constructor(private val keystoreManager: KeystoreManager) {
    operator fun invoke(privateKey: String, password: String): String = keystoreManager.encrypt(privateKey, password)
}
