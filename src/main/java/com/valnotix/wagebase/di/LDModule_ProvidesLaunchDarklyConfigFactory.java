/*
 * Supplies the LDConfig that LDModule builds from the application and the current APIEnvironment.
 * Both inputs come from providers resolved at each get(), so a change in what the environment
 * provider returns shows up in the next config built. Nothing is cached in this class.
 */
package com.valnotix.wagebase.di;

import com.launchdarkly.sdk.android.LDConfig;
import com.valnotix.wagebase.WageBaseApplication;
import com.cynovio.core.pref.APIEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LDModule_ProvidesLaunchDarklyConfigFactory implements Factory<LDConfig> {
  private final LDModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<APIEnvironment> environmentProvider;

  public LDModule_ProvidesLaunchDarklyConfigFactory(LDModule module,
      Provider<WageBaseApplication> appProvider, Provider<APIEnvironment> environmentProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LDConfig get() {
    // The application provider runs before the environment provider.
    return providesLaunchDarklyConfig(module, appProvider.get(), environmentProvider.get());
  }

  public static LDModule_ProvidesLaunchDarklyConfigFactory create(LDModule module,
      Provider<WageBaseApplication> appProvider, Provider<APIEnvironment> environmentProvider) {
    return new LDModule_ProvidesLaunchDarklyConfigFactory(module, appProvider, environmentProvider);
  }

  /**
   * Shared by get() and direct callers; a null config from the module is turned into a
   * NullPointerException.
   */
  public static LDConfig providesLaunchDarklyConfig(LDModule instance,
      WageBaseApplication application, APIEnvironment environment) {
    return Preconditions.checkNotNullFromProvides(instance.providesLaunchDarklyConfig(application, environment));
  }
}
