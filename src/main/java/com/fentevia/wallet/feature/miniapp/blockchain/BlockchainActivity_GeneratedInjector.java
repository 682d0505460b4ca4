/*
 * Declares the method that injects fields into a BlockchainActivity.
 */
package com.fentevia.wallet.feature.miniapp.blockchain;

public interface BlockchainActivity_GeneratedInjector {
  void injectBlockchainActivity(BlockchainActivity blockchainActivity);
}
