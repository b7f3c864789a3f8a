/*
 * Base for EnvironmentChoiceActivity that lazily creates an activity component manager and uses it
 * to inject the activity once its context becomes available. The constructor registers a
 * context-available listener that calls inject. inject casts the component to the injector
 * interface and hands it this activity. An injected flag keeps repeated callbacks from injecting
 * twice, and the default view-model factory is wrapped so view models can receive dependencies.
 */
package com.valnotix.wagebase.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.valnotix.wagebase.BaseAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EnvironmentChoiceActivity extends BaseAppCompatActivity implements
        GeneratedComponentManager {
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked locking: the volatile field and the lock make sure only one manager is created
   * even if several threads call this at once.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  Hilt_EnvironmentChoiceActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    // The flag is set before injecting, so a second onContextAvailable or an explicit inject()
    // call does nothing.
    if (!injected) {
      injected = true;
      ((EnvironmentChoiceActivity_GeneratedInjector) this.generatedComponent()).injectEnvironmentChoiceActivity(UnsafeCasts.<EnvironmentChoiceActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
