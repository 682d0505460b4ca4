/*
 * Creates MiniAppScanner instances, each wired to a MiniAppFileManager taken from the stored
 * provider when get() runs. create() only wraps the provider, so nothing is resolved at that
 * point. Each get() call constructs a new scanner.
 */
package com.fentevia.wallet.feature.miniapp.common.data.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniAppScanner_Factory implements Factory<MiniAppScanner> {
  private final Provider<MiniAppFileManager> fileManagerProvider;

  public MiniAppScanner_Factory(Provider<MiniAppFileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public MiniAppScanner get() {
    return newInstance(fileManagerProvider.get());
  }

  public static MiniAppScanner_Factory create(Provider<MiniAppFileManager> fileManagerProvider) {
    return new MiniAppScanner_Factory(fileManagerProvider);
  }

  public static MiniAppScanner newInstance(MiniAppFileManager fileManager) {
    return new MiniAppScanner(fileManager);
  }
}
