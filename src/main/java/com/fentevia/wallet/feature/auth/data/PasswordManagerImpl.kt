/*
 * Stores the app password as a PBKDF2 hash with a random salt in private SharedPreferences and
 * checks typed passwords against it. Hashing runs on the Default dispatcher because PBKDF2 is
 * slow. A successful check lets callers call unlock, which keeps the plain password in memory as
 * sessionPassword until the process ends.
 */
package com.fentevia.wallet.feature.auth.data

import android.content.Context
import com.fentevia.wallet.core.security.keystore.base64
import com.fentevia.wallet.core.security.keystore.pbkdf2
import com.fentevia.wallet.core.security.keystore.randomBytes
import com.fentevia.wallet.core.security.keystore.unbase64
import com.fentevia.wallet.feature.auth.domain.PasswordManager
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PasswordManagerImpl @Inject constructor(@ApplicationContext context: Context) : PasswordManager {
    /**
     * Holds Base64 values under the keys "salt" and "hash".
     */
    private val prefs = context.getSharedPreferences("app_password", Context.MODE_PRIVATE)

    /**
     * Volatile so a password set by unlock on one thread is seen by readers on other threads.
     */
    @Volatile
    override var sessionPassword: String? = null
        private set

    /**
     * Only the hash key is checked; this decides whether MainActivity opens login or setup.
     */
    override fun hasPassword() = prefs.contains("hash")

    override suspend fun setPassword(password: String) = withContext(Dispatchers.Default) {
        // A new salt on every call replaces the old salt and hash together, so the old password
        // stops matching.
        val salt = randomBytes(16)
        // apply() writes to disk in the background; the in-memory preferences update at once, so
        // hasPassword sees the new value right away.
        prefs.edit().putString("salt", salt.base64()).putString("hash", pbkdf2(password, salt).base64()).apply()
    }

    override suspend fun verify(password: String) = withContext(Dispatchers.Default) {
        // With no stored salt there is nothing to compare, so any password fails.
        val salt = prefs.getString("salt", null) ?: return@withContext false
        // Recomputes the hash with the stored salt and compares it byte by byte with the stored
        // hash.
        MessageDigest.isEqual(pbkdf2(password, salt.unbase64()), prefs.getString("hash", null)?.unbase64())
    }

    override fun unlock(password: String) {
        sessionPassword = password
    }
}
