/*
 * Supplies a GoogleSignInClient by resolving the application from its provider and asking
 * AppModule to build the client from it. Each get() calls the module again, because this factory
 * holds no instance of its own.
 */
package com.valnotix.wagebase.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.valnotix.wagebase.WageBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final AppModule module;

  private final Provider<WageBaseApplication> appProvider;

  public AppModule_ProvidesGoogleSignInClientFactory(AppModule module,
      Provider<WageBaseApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return providesGoogleSignInClient(module, appProvider.get());
  }

  public static AppModule_ProvidesGoogleSignInClientFactory create(AppModule module,
      Provider<WageBaseApplication> appProvider) {
    return new AppModule_ProvidesGoogleSignInClientFactory(module, appProvider);
  }

  /**
   * Callable without a factory when the application is already at hand; a null client from the
   * module throws NullPointerException.
   */
  public static GoogleSignInClient providesGoogleSignInClient(AppModule instance,
      WageBaseApplication app) {
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleSignInClient(app));
  }
}
