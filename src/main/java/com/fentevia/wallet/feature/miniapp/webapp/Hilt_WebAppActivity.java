/*
 * Connects WebAppActivity to the Hilt activity component. The component manager is built on first
 * use. inject() fills the subclass's @Inject fields once the activity has a context. The
 * view-model factory is wrapped so that Hilt view models can be created. The
 * SavedStateHandleHolder taken in onCreate and cleared in onDestroy carries creation extras for
 * those view models over this activity's lifetime.
 */
package com.fentevia.wallet.feature.miniapp.webapp;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebAppActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;
  private ActivityComponentManager componentManager;
  private boolean injected = false;

  Hilt_WebAppActivity() {
    super();
    // The context becomes available before onCreate runs, so fields such as fileManager are
    // already set when the subclass reads them.
    addOnContextAvailableListener(context -> inject());
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only a holder that reports itself invalid is given the default creation extras; a valid
      // one keeps what it holds.
      if (savedStateHandleHolder.isInvalid()) savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) savedStateHandleHolder.clear();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final synchronized ActivityComponentManager componentManager() {
    // The synchronized lock keeps two threads from each building a manager, so every caller shares
    // one component.
    if (componentManager == null) componentManager = new ActivityComponentManager(this);
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call, from the listener or a subclass, does
      // nothing.
      injected = true;
      ((WebAppActivity_GeneratedInjector) generatedComponent()).injectWebAppActivity(UnsafeCasts.<WebAppActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
