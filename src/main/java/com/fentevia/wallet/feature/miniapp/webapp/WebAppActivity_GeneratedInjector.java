/*
 * Declares the one method through which a component injects the fields of a WebAppActivity.
 */
package com.fentevia.wallet.feature.miniapp.webapp;

public interface WebAppActivity_GeneratedInjector {
  void injectWebAppActivity(WebAppActivity webAppActivity);
}
