/*
 * Produces the WageBaseApplication by passing a Context from its provider to AppModule.providesApp
 * and null-checking the result.
 */
package com.valnotix.wagebase.di;

import android.content.Context;

import com.valnotix.wagebase.WageBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppFactory implements Factory<WageBaseApplication> {
  private final AppModule module;

  private final Provider<Context> appProvider;

  public AppModule_ProvidesAppFactory(AppModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public WageBaseApplication get() {
    // The Context is read on each call, not at construction. The factory can therefore be built
    // before the Context provider is able to supply a value.
    return providesApp(module, appProvider.get());
  }

  public static AppModule_ProvidesAppFactory create(AppModule module,
      Provider<Context> appProvider) {
    return new AppModule_ProvidesAppFactory(module, appProvider);
  }

  public static WageBaseApplication providesApp(AppModule instance, Context app) {
    return Preconditions.checkNotNullFromProvides(instance.providesApp(app));
  }
}
