/*
 * Declares one method that takes a MainBridgeService so its members can be injected.
 */
package com.fentevia.wallet.feature.miniapp.common.bridge.service;

public interface MainBridgeService_GeneratedInjector {
  void injectMainBridgeService(MainBridgeService mainBridgeService);
}
