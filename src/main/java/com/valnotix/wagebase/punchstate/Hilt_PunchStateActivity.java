/*
 * Base activity that wires Hilt dependency injection into PunchStateActivity. The constructor
 * registers a listener that calls inject() once a context is attached. inject() casts the activity
 * component to PunchStateActivity_GeneratedInjector and fills the activity's fields. That
 * component comes from a component manager that is created lazily at most once under a lock. The
 * default ViewModel factory is wrapped so ViewModels are built from the same component.
 */
package com.valnotix.wagebase.punchstate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.valnotix.wagebase.BaseAppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PunchStateActivity extends BaseAppCompatActivity implements GeneratedComponentManager {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() run its injection only on the first context callback, even if the listener
     * fires again.
     */
    private boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    Hilt_PunchStateActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Inject as soon as a context is attached to the activity
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it stops two threads from each creating a manager.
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
        if (!injected) {
            // The flag is set before injecting, so a repeated call made during injection returns
            // early.
            injected = true;
            ((PunchStateActivity_GeneratedInjector) generatedComponent()).injectPunchStateActivity(UnsafeCasts.<PunchStateActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels requested from this activity can be built
        // with Hilt-provided dependencies.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
