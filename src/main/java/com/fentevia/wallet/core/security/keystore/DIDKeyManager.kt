/*
 * Manages a single EC P-256 key pair for DID signing. The first call to keyPair() loads it from
 * the did_key file, or generates and saves a new pair, then caches it in memory. getPublicKey and
 * sign both go through that cached pair, so they always use the same key.
 */
package com.fentevia.wallet.core.security.keystore

import android.content.Context
import java.io.File
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64

/** The user's DID key: an EC P-256 key pair, made on first use and kept in app-private storage. */
class DIDKeyManager(private val context: Context) {
    /**
     * Null until the first keyPair() call; after that, the file is never read again.
     */
    private var keyPair: KeyPair? = null

    /**
     * Synchronized so two first calls cannot each generate and write a different key pair.
     */
    @Synchronized
    private fun keyPair(): KeyPair = keyPair ?: File(context.filesDir, "did_key").let { file ->
        if (file.exists()) {
            // Line one holds the PKCS#8 private key and line two the X.509 public key, both in
            // Base64; a file with fewer than two lines throws.
            val (privateKey, publicKey) = file.readLines().map { Base64.getDecoder().decode(it) }
            val factory = KeyFactory.getInstance("EC")
            KeyPair(factory.generatePublic(X509EncodedKeySpec(publicKey)), factory.generatePrivate(PKCS8EncodedKeySpec(privateKey)))
        } else {
            // A new pair is written to the file before it is returned and cached, so later runs
            // load the same key.
            KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
                .also { file.writeText(base64(it.private.encoded) + "\n" + base64(it.public.encoded)) }
        }
    }.also { keyPair = it }

    /** Base64 of the X.509-encoded public key. */
    fun getPublicKey(): String = base64(keyPair().public.encoded)

    /** Base64 SHA256withECDSA signature of [data]. */
    fun sign(data: String): String = Signature.getInstance("SHA256withECDSA").run {
        initSign(keyPair().private)
        // The string is signed as UTF-8 bytes, so a verifier must hash the same encoding.
        update(data.toByteArray())
        // The signature bytes are in the DER encoding that the JDK uses for ECDSA, then
        // Base64-encoded.
        base64(sign())
    }

    private fun base64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)
}
