/*
 * Turns the server's signed credential text into the fields the screens show. The unchanged text
 * is kept in json, so it can later be embedded in a presentation exactly as issued.
 */
package com.fentevia.wallet.feature.identity.domain.model

import org.json.JSONObject

/** A credential issued by the DID server; [json] is the signed credential as the server sent it. */
data class Credential(
    val id: String,
    val type: CredentialType,
    val name: String,
    val number: String,
    val issuer: String,
    val issuanceDate: String,
    val json: String
) {
    companion object {
        fun fromJson(json: String): Credential {
            val o = JSONObject(json)
            // Name and number sit under credentialSubject. A missing key, or a type that is not
            // the name of a CredentialType constant, throws; callers inside runCatching report
            // that as a failed Result.
            val subject = o.getJSONObject("credentialSubject")
            return Credential(
                o.getString("id"), CredentialType.valueOf(o.getString("type")), subject.getString("name"),
                subject.getString("number"), o.getString("issuer"), o.getString("issuanceDate"), json
            )
        }
    }
}
