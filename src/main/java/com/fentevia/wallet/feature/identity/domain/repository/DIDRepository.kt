/*
 * Contract for the identity data layer: one-time DID setup, credential issuance, and a flow of
 * stored credentials.
 */
package com.fentevia.wallet.feature.identity.domain.repository

import com.fentevia.wallet.feature.identity.domain.model.Credential
import com.fentevia.wallet.feature.identity.domain.model.CredentialType
import com.fentevia.wallet.feature.identity.domain.model.DIDCredentials
import kotlinx.coroutines.flow.Flow

interface DIDRepository {
    /** The stored DID record; if there is none, makes the key pair and registers it with the server. */
    suspend fun initializeDID(): Result<DIDCredentials>

    /** Issues a credential for the user's DID and stores it; fails with the server's error. */
    suspend fun issueCredential(type: CredentialType, name: String, number: String): Result<Credential>

    /**
     * Read from the local store only; the server is never contacted for this list.
     */
    fun getCredentials(): Flow<List<Credential>>
}
