/*
 * Holds a user's id, DID and public key as plain strings.
 */
package com.fentevia.wallet.feature.identity.domain.model

data class DIDCredentials(
    val userId: String,
    val userDid: String,
    val publicKey: String
)
