/*
 * Supplies a GoogleApiAuthenticator from AppModule, given the application, a GoogleSignInClient
 * and the V2Api. The three dependencies are held as providers and only resolved when get() runs,
 * then passed to the static method that makes the module call. Nothing is cached here, so each
 * get() yields whatever the module returns for that call.
 */
package com.valnotix.wagebase.di;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.auth.GoogleApiAuthenticator;
import com.valnotix.wagebase.legacy.api.V2Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGoogleApiAuthenticatorFactory implements Factory<GoogleApiAuthenticator> {
  private final AppModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<V2Api> v2ApiProvider;

  public AppModule_ProvidesGoogleApiAuthenticatorFactory(AppModule module,
      Provider<WageBaseApplication> appProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider, Provider<V2Api> v2ApiProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.v2ApiProvider = v2ApiProvider;
  }

  @Override
  public GoogleApiAuthenticator get() {
    // Providers are asked in argument order: application, then sign-in client, then V2Api.
    return providesGoogleApiAuthenticator(module, appProvider.get(), googleSignInClientProvider.get(), v2ApiProvider.get());
  }

  public static AppModule_ProvidesGoogleApiAuthenticatorFactory create(AppModule module,
      Provider<WageBaseApplication> appProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider, Provider<V2Api> v2ApiProvider) {
    return new AppModule_ProvidesGoogleApiAuthenticatorFactory(module, appProvider, googleSignInClientProvider, v2ApiProvider);
  }

  public static GoogleApiAuthenticator providesGoogleApiAuthenticator(AppModule instance,
      WageBaseApplication app, GoogleSignInClient googleSignInClient, V2Api v2Api) {
    // checkNotNullFromProvides rejects a null authenticator with NullPointerException before it
    // can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesGoogleApiAuthenticator(app, googleSignInClient, v2Api));
  }
}
