/*
 * Base class for the Application that builds the app-wide dependency component and injects the
 * application object into it. A component manager holds a supplier that creates the singleton
 * component with this Application as its context. onCreate triggers injection once, before any
 * subclass code that follows super.onCreate runs.
 */
package com.fentevia.wallet;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 * Compiled in Dagger's pass, which writes DaggerAnamWalletApplication_HiltComponents_SingletonC.
 */
public abstract class Hilt_AnamWalletApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the application is injected at most once, even if onCreate logic
   * reaches it again.
   */
  private boolean injected = false;

  /**
   * The supplier is what builds the singleton component; every singleton binding, such as the
   * DataStore classes, comes from this one instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAnamWalletApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AnamWalletApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection must come first so AnamWalletApplication's fields are set before its own onCreate
    // body runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AnamWalletApplication_GeneratedInjector) generatedComponent()).injectAnamWalletApplication(UnsafeCasts.<AnamWalletApplication>unsafeCast(this));
    }
  }
}
