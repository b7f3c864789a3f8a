/*
 * Supplies an APIEnvironment by fetching AppPreferences from its provider and handing them to
 * AppModule.providesCurrentEnvironment. Nothing is cached here, so every get() call asks the
 * module again.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wagebase.prefs.AppPreferences;
import com.cynovio.core.pref.APIEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCurrentEnvironmentFactory implements Factory<APIEnvironment> {
  private final AppModule module;

  private final Provider<AppPreferences> prefsProvider;

  public AppModule_ProvidesCurrentEnvironmentFactory(AppModule module,
      Provider<AppPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public APIEnvironment get() {
    return providesCurrentEnvironment(module, prefsProvider.get());
  }

  public static AppModule_ProvidesCurrentEnvironmentFactory create(AppModule module,
      Provider<AppPreferences> prefsProvider) {
    return new AppModule_ProvidesCurrentEnvironmentFactory(module, prefsProvider);
  }

  /**
   * Static form for callers that already hold the prefs, and get() delegates here too; a null from
   * the module throws NullPointerException instead of being returned.
   */
  public static APIEnvironment providesCurrentEnvironment(AppModule instance,
      AppPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentEnvironment(prefs));
  }
}
