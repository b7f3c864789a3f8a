/*
 * Builds AppPreferences from the WageBaseApplication and a Gson through
 * AppModule.providesAppPreferences. Both inputs come from providers read inside get(), application
 * first and then Gson. The module's result is rejected if it is null.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  /**
   * Typed as WageBaseApplication, the same type AppModule_ProvidesAppFactory produces from a
   * Context.
   */
  private final Provider<WageBaseApplication> appProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidesAppPreferencesFactory(AppModule module,
      Provider<WageBaseApplication> appProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppPreferences get() {
    return providesAppPreferences(module, appProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvidesAppPreferencesFactory create(AppModule module,
      Provider<WageBaseApplication> appProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidesAppPreferencesFactory(module, appProvider, gsonProvider);
  }

  public static AppPreferences providesAppPreferences(AppModule instance,
      WageBaseApplication app, Gson gson) {
    // Receives a built Gson, not a GsonBuilder. A null from the module method becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppPreferences(app, gson));
  }
}
