/*
 * Base application that owns the singleton Hilt component and injects WageBaseApplication's fields
 * at startup. The supplier builds the Dagger singleton component, with this application as its
 * context module. onCreate requests that component before the rest of application startup runs.
 */
package com.valnotix.wagebase;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WageBaseApplication extends Application implements GeneratedComponentManager {
  /**
   * The supplier does not run at field initialisation; the manager calls it when
   * generatedComponent is first requested.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerWageBaseApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_WageBaseApplication.this))
              .build();
        }
      });

  public GeneratedComponentManager componentManager() {
    return applicationComponentManager();
  }

  public final ApplicationComponentManager applicationComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so the fields are already set when the platform's
   * onCreate and any subclass code after it run.
   */
  @Override
  public void onCreate() {
    ((WageBaseApplication_GeneratedInjector) generatedComponent()).injectWageBaseApplication(UnsafeCasts.<WageBaseApplication>unsafeCast(this));
    super.onCreate();
  }
}
