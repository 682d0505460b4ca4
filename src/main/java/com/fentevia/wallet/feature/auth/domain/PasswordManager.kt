package com.fentevia.wallet.feature.auth.domain

/** The app password: stored only as a salted slow hash; held in memory while the session is unlocked. */
interface PasswordManager {
    /** The password of the unlocked session, null while locked. */
    val sessionPassword: String?

    fun hasPassword(): Boolean

    suspend fun setPassword(password: String)

    suspend fun verify(password: String): Boolean

    fun unlock(password: String)
}
