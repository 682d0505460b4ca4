/*
 * Password-based encryption helpers and JSON keystores. pbkdf2 turns a password and a 16-byte
 * random salt into a 32-byte key, which the cipher uses as an AES-256 key in GCM mode with a
 * random 12-byte IV. encrypt stores salt, IV and ciphertext as Base64 fields of a JSON object, and
 * decrypt reads them back to rebuild the same key. The same pbkdf2, randomBytes and Base64 helpers
 * also hash the app password.
 */
package com.fentevia.wallet.core.security.keystore

import org.json.JSONObject
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** A slow salted hash of [password] (PBKDF2WithHmacSHA256, 256 bits). */
fun pbkdf2(password: String, salt: ByteArray): ByteArray = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
    .generateSecret(PBEKeySpec(password.toCharArray(), salt, 100_000, 256)).encoded

/**
 * A new SecureRandom is created on each call.
 */
fun randomBytes(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

/**
 * Standard Base64 alphabet with padding, not the URL-safe variant.
 */
fun ByteArray.base64(): String = Base64.getEncoder().encodeToString(this)

/**
 * Throws IllegalArgumentException on characters outside the standard Base64 alphabet.
 */
fun String.unbase64(): ByteArray = Base64.getDecoder().decode(this)

/** JSON keystores: the secret under AES-256-GCM with a PBKDF2-derived key, random salt and IV. */
class KeystoreManager {
    // Output looks like {"salt":…,"iv":…,"ciphertext":…}; the ciphertext includes the 16-byte GCM
    // tag, so a 32-byte secret gives 48 bytes before Base64.
    fun encrypt(secret: String, password: String): String {
        val salt = randomBytes(16)
        val iv = randomBytes(12)
        // The secret is encoded as UTF-8, which decrypt reverses.
        val ciphertext = cipher(Cipher.ENCRYPT_MODE, password, salt, iv).doFinal(secret.toByteArray())
        return JSONObject().put("salt", salt.base64()).put("iv", iv.base64()).put("ciphertext", ciphertext.base64()).toString()
    }

    /** Throws with a wrong password or a tampered keystore. */
    fun decrypt(keystoreJson: String, password: String): String {
        // Throws JSONException if the input is not JSON or lacks salt, iv or ciphertext.
        val json = JSONObject(keystoreJson)
        val cipher = cipher(Cipher.DECRYPT_MODE, password, json.getString("salt").unbase64(), json.getString("iv").unbase64())
        // A wrong password derives a different key, so tag checking fails in doFinal and it throws
        // instead of returning garbage.
        return String(cipher.doFinal(json.getString("ciphertext").unbase64()))
    }

    // The 128-bit tag matches what encrypt produced; each call reruns 100,000 PBKDF2 iterations,
    // so this is slow by design.
    private fun cipher(mode: Int, password: String, salt: ByteArray, iv: ByteArray) = Cipher.getInstance("AES/GCM/NoPadding")
        .apply { init(mode, SecretKeySpec(pbkdf2(password, salt), "AES"), GCMParameterSpec(128, iv)) }
}
