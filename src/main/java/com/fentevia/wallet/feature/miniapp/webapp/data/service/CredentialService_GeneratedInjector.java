/*
 * Declares the one method through which a component injects the fields of a CredentialService.
 */
package com.fentevia.wallet.feature.miniapp.webapp.data.service;

public interface CredentialService_GeneratedInjector {
  void injectCredentialService(CredentialService credentialService);
}
