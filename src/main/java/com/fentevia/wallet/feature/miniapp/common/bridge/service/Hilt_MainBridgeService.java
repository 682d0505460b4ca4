/*
 * Base class that injects MainBridgeService's @Inject fields from a lazily made
 * ServiceComponentManager when the service is created.
 */
package com.fentevia.wallet.feature.miniapp.common.bridge.service;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

// Hand-written in the shape of Hilt's generated service base (hilt-android 2.5x).
public abstract class Hilt_MainBridgeService extends Service implements GeneratedComponentManagerHolder {
  private ServiceComponentManager componentManager;
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection precedes super.onCreate, so the password manager and use cases are set before any
    // client can bind.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final synchronized ServiceComponentManager componentManager() {
    // Made once on first use; synchronized so concurrent callers share one manager.
    if (componentManager == null) componentManager = new ServiceComponentManager(this);
    return componentManager;
  }

  protected void inject() {
    // The flag keeps a repeated inject call from injecting the fields twice.
    if (!injected) {
      injected = true;
      ((MainBridgeService_GeneratedInjector) generatedComponent()).injectMainBridgeService(UnsafeCasts.<MainBridgeService>unsafeCast(this));
    }
  }
}
