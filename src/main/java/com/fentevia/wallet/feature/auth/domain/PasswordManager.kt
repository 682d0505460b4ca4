/*
 * The contract for the app password: setting it, checking it and unlocking the session.
 */
package com.fentevia.wallet.feature.auth.domain

/** The app password, stored only as a salted slow hash; [sessionPassword] is null while locked. */
interface PasswordManager {
    /**
     * Set only by unlock; nothing in the interface locks it again.
     */
    val sessionPassword: String?

    fun hasPassword(): Boolean

    suspend fun setPassword(password: String)

    /**
     * Suspends because checking re-derives a slow hash.
     */
    suspend fun verify(password: String): Boolean

    fun unlock(password: String)
}
