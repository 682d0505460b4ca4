/*
 * Fills the fileManager field of a BlockchainService that already exists. The provider is held as
 * a field, and injectMembers asks it for a fresh value on each call. That value goes to the static
 * setter, which assigns the field directly.
 */
package com.fentevia.wallet.feature.miniapp.blockchain.service;

import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockchainService_MembersInjector implements MembersInjector<BlockchainService> {
  private final Provider<MiniAppFileManager> fileManagerProvider;

  public BlockchainService_MembersInjector(Provider<MiniAppFileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<BlockchainService> create(
      Provider<MiniAppFileManager> fileManagerProvider) {
    return new BlockchainService_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(BlockchainService instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(BlockchainService instance,
      MiniAppFileManager fileManager) {
    // The assignment has no check, so a null argument leaves the field null. The field must be
    // visible within the package for this write to compile.
    instance.fileManager = fileManager;
  }
}
