/*
 * Injects CredentialService's repository and use case from the Hilt service component before
 * Service.onCreate runs, so both are set by the time onBind hands out the binder. The component
 * manager is built once, on demand, and the injected flag limits injection to a single pass.
 */
package com.fentevia.wallet.feature.miniapp.webapp.data.service;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CredentialService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so no setup in the base service sees unset fields.
    inject();
    super.onCreate();
  }

  @Override
  public final synchronized ServiceComponentManager componentManager() {
    if (componentManager == null) componentManager = new ServiceComponentManager(this);
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CredentialService_GeneratedInjector) generatedComponent()).injectCredentialService(UnsafeCasts.<CredentialService>unsafeCast(this));
    }
  }
}
