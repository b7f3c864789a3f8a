/*
 * Base activity that builds a Hilt activity component on first use and uses it to inject
 * LaunchActivity's fields. Both constructors register a listener, so injection runs as soon as the
 * activity receives a context. The component manager is created once, under double-checked
 * locking, and reused by generatedComponent, inject and the view-model factory lookup.
 */
package com.valnotix.wagebase;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LaunchActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * volatile so the unlocked null check in activityComponentManager sees a fully built manager
   * assigned by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body only once per activity instance, even if the context-available
   * callback fires again.
   */
  private boolean injected = false;

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  Hilt_LaunchActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_LaunchActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injecting in this callback sets the fields when the activity gets its context, before any code
   * that reads them runs.
   */
  private void _initHiltInternal() {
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

  /**
   * Overridable hook; activityComponentManager calls it at most once per instance.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from each creating
   * a manager.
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

  /**
   * The flag is set before the cast and call. The cast works because the activity component
   * implements LaunchActivity_GeneratedInjector.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LaunchActivity_GeneratedInjector) generatedComponent()).injectLaunchActivity(UnsafeCasts.<LaunchActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the platform's default factory with Hilt's activity factory, so Hilt view models can be
   * built for this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
