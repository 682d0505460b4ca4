/*
 * Creates MiniAppFileManager instances from a provider of the Android Context. get() fetches the
 * Context on each call and passes it to newInstance. Every call therefore constructs a fresh file
 * manager.
 */
package com.fentevia.wallet.feature.miniapp.common.data.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniAppFileManager_Factory implements Factory<MiniAppFileManager> {
  private final Provider<Context> contextProvider;

  public MiniAppFileManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MiniAppFileManager get() {
    return newInstance(contextProvider.get());
  }

  public static MiniAppFileManager_Factory create(Provider<Context> contextProvider) {
    return new MiniAppFileManager_Factory(contextProvider);
  }

  public static MiniAppFileManager newInstance(Context context) {
    // Builds a file manager from a Context already in hand, skipping the provider.
    return new MiniAppFileManager(context);
  }
}
