/*
 * Checks a typed password against the stored hash and unlocks the session on a match.
 */
package com.fentevia.wallet.core.security.domain.usecase

import com.fentevia.wallet.feature.auth.domain.PasswordManager
import javax.inject.Inject

/** Checks the app password; the right one unlocks the session. */
class VerifyAppPasswordUseCase @Inject constructor(private val passwordManager: PasswordManager) {
    suspend operator fun invoke(password: String): Boolean =
        passwordManager.verify(password).also { if (it) passwordManager.unlock(password) }
}
