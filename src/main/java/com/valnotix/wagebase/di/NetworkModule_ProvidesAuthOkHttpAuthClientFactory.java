/*
 * Supplies an OkHttpClient that NetworkModule builds from the application, the APIEnvironment and
 * an AuthUserProvider. The three inputs stay as providers until get() runs, when they are resolved
 * in argument order and passed to the static method that holds the module call. This class keeps
 * no client, so each get() returns what the module builds for that call.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.users.AuthUserProvider;
import com.cynovio.core.pref.APIEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesAuthOkHttpAuthClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<APIEnvironment> environmentProvider;

  /**
   * Holds a Provider that yields an AuthUserProvider, not an AuthUserProvider itself; get()
   * unwraps it once per call.
   */
  private final Provider<AuthUserProvider> authUserProvider;

  public NetworkModule_ProvidesAuthOkHttpAuthClientFactory(NetworkModule module,
      Provider<WageBaseApplication> appProvider, Provider<APIEnvironment> environmentProvider,
      Provider<AuthUserProvider> authUserProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.environmentProvider = environmentProvider;
    this.authUserProvider = authUserProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesAuthOkHttpAuthClient(module, appProvider.get(), environmentProvider.get(), authUserProvider.get());
  }

  public static NetworkModule_ProvidesAuthOkHttpAuthClientFactory create(NetworkModule module,
      Provider<WageBaseApplication> appProvider, Provider<APIEnvironment> environmentProvider,
      Provider<AuthUserProvider> authUserProvider) {
    return new NetworkModule_ProvidesAuthOkHttpAuthClientFactory(module, appProvider, environmentProvider, authUserProvider);
  }

  /**
   * This parameter is the unwrapped AuthUserProvider; a null client from the module throws
   * NullPointerException.
   */
  public static OkHttpClient providesAuthOkHttpAuthClient(NetworkModule instance,
      WageBaseApplication app, APIEnvironment environment, AuthUserProvider authUserProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthOkHttpAuthClient(app, environment, authUserProvider));
  }
}
