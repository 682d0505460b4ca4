package com.fentevia.wallet.feature.miniapp.webapp.data.service;

// CredentialService (main process): the user's credentials and verifiable presentations.
interface ICredentialService {
    // JSON array of the stored credentials
    String getCredentials();
    // VP JSON signed with the user's DID key, or {"error": "..."}
    String createVP(String credentialId, String challenge);
}
