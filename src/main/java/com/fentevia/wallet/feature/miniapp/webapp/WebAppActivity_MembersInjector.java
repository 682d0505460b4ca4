/*
 * Fills the fileManager field of a WebAppActivity that already exists. injectMembers asks the
 * provider for a MiniAppFileManager on each call and hands it to the static injectFileManager.
 * Callers that already hold a file manager can call injectFileManager directly and skip the
 * provider.
 */
package com.fentevia.wallet.feature.miniapp.webapp;

import com.fentevia.wallet.feature.miniapp.common.data.common.MiniAppFileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebAppActivity_MembersInjector implements MembersInjector<WebAppActivity> {
  private final Provider<MiniAppFileManager> fileManagerProvider;

  public WebAppActivity_MembersInjector(Provider<MiniAppFileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<WebAppActivity> create(
      Provider<MiniAppFileManager> fileManagerProvider) {
    return new WebAppActivity_MembersInjector(fileManagerProvider);
  }

  @Override
  public void injectMembers(WebAppActivity instance) {
    injectFileManager(instance, fileManagerProvider.get());
  }

  public static void injectFileManager(WebAppActivity instance, MiniAppFileManager fileManager) {
    // Assigns the field directly, so the field cannot be private and must be visible from this
    // package; any value it held before is overwritten.
    instance.fileManager = fileManager;
  }
}
