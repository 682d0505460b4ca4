/*
 * Declares the method that SingletonC implements to inject the AnamWalletApplication instance.
 */
package com.fentevia.wallet;

public interface AnamWalletApplication_GeneratedInjector {
  void injectAnamWalletApplication(AnamWalletApplication anamWalletApplication);
}
