/*
 * Declares one method that takes a BlockchainService so its members can be injected.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.service;

public interface BlockchainService_GeneratedInjector {
  void injectBlockchainService(BlockchainService blockchainService);
}
