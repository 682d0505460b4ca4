/*
 * Fills the fileManager field of a BlockchainActivity from a MiniAppFileManager provider.
 * injectMembers takes one value from the provider on each call and hands it to the static
 * injectFileManager. That method writes the value straight into the field, so the field must stay
 * reachable from this package, and injection must run before the activity reads fileManager.
 */
package com.fentevia.wallet.feature.miniapp.blockchain;

import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockchainActivity_MembersInjector implements MembersInjector<BlockchainActivity> {
  private final Provider<MiniAppFileManager> fileManagerProvider;

  public BlockchainActivity_MembersInjector(Provider<MiniAppFileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<BlockchainActivity> create(
      Provider<MiniAppFileManager> fileManagerProvider) {
    return new BlockchainActivity_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(BlockchainActivity instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(BlockchainActivity instance,
      MiniAppFileManager fileManager) {
    instance.fileManager = fileManager;
  }
}
