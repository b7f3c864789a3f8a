package com.valnotix.wagebase.picker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.valnotix.wagebase.BaseAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class injected by hilt, to be extended by ItemPickerActivity.
 */
public abstract class Hilt_ItemPickerActivity extends BaseAppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile lets the unlocked first check see a fully built manager created by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Creates a new activity component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated {@code ActivityComponentManager} for this activity.
   */
  public final ActivityComponentManager activityComponentManager() {
    // Double-checked locking: the outer check skips the lock after creation. The inner check keeps
    // two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected once per activity instance.
    if (!injected) {
      injected = true;
      ((ItemPickerActivity_GeneratedInjector) generatedComponent()).injectItemPickerActivity(UnsafeCasts.<ItemPickerActivity>unsafeCast(this));
    }
  }

  Hilt_ItemPickerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs when the context becomes available, which happens inside the activity's
    // onCreate. Injected fields are set once ItemPickerActivity's call to super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This wraps the default factory so Hilt view models resolve, and it falls back to the default
    // for others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
