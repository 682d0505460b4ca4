/*
 * Thin use cases over DIDRepository that fix the credential type for each action, plus
 * CreateVPUseCase, which builds a signed presentation from a stored credential. The presentation
 * string is put together by hand so the embedded credential text stays exactly as issued.
 */
package com.fentevia.wallet.feature.identity.domain.usecase

import com.fentevia.wallet.core.security.keystore.DIDKeyManager
import com.fentevia.wallet.feature.identity.domain.model.Credential
import com.fentevia.wallet.feature.identity.domain.model.CredentialType
import com.fentevia.wallet.feature.identity.domain.model.DIDCredentials
import com.fentevia.wallet.feature.identity.domain.repository.DIDRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import javax.inject.Inject

/** Makes the user's key pair and registers it once; later calls return the stored record without the server. */
class InitializeUserDIDUseCase @Inject constructor(private val didRepository: DIDRepository) {
    suspend operator fun invoke(): Result<DIDCredentials> = didRepository.initializeDID()
}

class IssueStudentCardUseCase @Inject constructor(private val didRepository: DIDRepository) {
    suspend operator fun invoke(name: String, number: String): Result<Credential> =
        didRepository.issueCredential(CredentialType.STUDENT_CARD, name, number)
}

class IssueDriverLicenseUseCase @Inject constructor(private val didRepository: DIDRepository) {
    suspend operator fun invoke(name: String, number: String): Result<Credential> =
        didRepository.issueCredential(CredentialType.DRIVER_LICENSE, name, number)
}

class GetIssuedCredentialsUseCase @Inject constructor(private val didRepository: DIDRepository) {
    operator fun invoke(): Flow<List<Credential>> = didRepository.getCredentials()
}

/** The credential types already issued to the user. */
class GetCredentialStatusUseCase @Inject constructor(private val didRepository: DIDRepository) {
    /**
     * Repeated types collapse in the set, so two stored student cards give just {STUDENT_CARD}.
     */
    operator fun invoke(): Flow<Set<CredentialType>> = didRepository.getCredentials().map { list -> list.map { it.type }.toSet() }
}

/**
 * A VP of a stored credential (its text as issued) for [challenge]. As in the issuer's proof, `proof.signature`
 * is the holder's signature (DID key) of the text before the last `,"proof":`, closed with `}`.
 */
class CreateVPUseCase @Inject constructor(
    private val didRepository: DIDRepository,
    private val keyManager: DIDKeyManager
) {
    /**
     * runCatching turns any failure here, including one from signing, into a failed Result.
     */
    suspend operator fun invoke(credentialId: String, challenge: String): Result<String> = runCatching {
        // Uses only the current snapshot of the stored list; an unknown id fails at once instead
        // of waiting for the store.
        val credential = didRepository.getCredentials().first().find { it.id == credentialId }
            ?: error("credential not found: $credentialId")
        // Normally returns the stored record; when none is stored it registers first, which needs
        // the server.
        val did = didRepository.initializeDID().getOrThrow()
        // Concatenated as text rather than built with JSONObject, so the credential text and key
        // order stay exactly as they are; quote escapes the DID and the challenge. For example,
        // challenge abc ends the text with ,"challenge":"abc"}.
        val vp = "{\"type\":\"VerifiablePresentation\",\"holder\":${JSONObject.quote(did.userDid)}," +
            "\"verifiableCredential\":${credential.json},\"challenge\":${JSONObject.quote(challenge)}}"
        // The signature is taken over the presentation before any proof exists. dropLast(1) then
        // removes the closing brace and appends ,"proof":{...}}, so cutting at the last ,"proof":
        // and adding } gives back exactly the signed text.
        val proof = JSONObject().put("verificationMethod", did.userDid + "#key-1").put("publicKey", did.publicKey)
            .put("signature", keyManager.sign(vp))
        vp.dropLast(1) + ",\"proof\":$proof}"
    }
}
