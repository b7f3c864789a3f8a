/*
 * Supplies FeatureFlags by fetching the application from its provider and passing it to
 * AppModule.providesFeatureFlags. Each get() calls the module anew, because this class keeps no
 * instance.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.featureflags.FeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFeatureFlagsFactory implements Factory<FeatureFlags> {
  private final AppModule module;

  /**
   * Stored at construction but resolved only inside get(), once per call.
   */
  private final Provider<WageBaseApplication> appProvider;

  public AppModule_ProvidesFeatureFlagsFactory(AppModule module,
      Provider<WageBaseApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FeatureFlags get() {
    return providesFeatureFlags(module, appProvider.get());
  }

  public static AppModule_ProvidesFeatureFlagsFactory create(AppModule module,
      Provider<WageBaseApplication> appProvider) {
    return new AppModule_ProvidesFeatureFlagsFactory(module, appProvider);
  }

  /**
   * Shared by get() and direct callers; checkNotNullFromProvides turns a null return from the
   * module into a NullPointerException.
   */
  public static FeatureFlags providesFeatureFlags(AppModule instance, WageBaseApplication app) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureFlags(app));
  }
}
