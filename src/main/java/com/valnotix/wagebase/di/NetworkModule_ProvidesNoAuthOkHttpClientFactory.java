/*
 * Supplies the unauthenticated OkHttpClient in the same way as the authenticated factory, but with
 * the application as its only dependency. The constructor and create() just store the module and
 * provider. get() resolves the application on each call and routes it through the static
 * providesNoAuthOkHttpClient.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wagebase.WageBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesNoAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<WageBaseApplication> appProvider;

  public NetworkModule_ProvidesNoAuthOkHttpClientFactory(NetworkModule module,
      Provider<WageBaseApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesNoAuthOkHttpClient(module, appProvider.get());
  }

  public static NetworkModule_ProvidesNoAuthOkHttpClientFactory create(NetworkModule module,
      Provider<WageBaseApplication> appProvider) {
    return new NetworkModule_ProvidesNoAuthOkHttpClientFactory(module, appProvider);
  }

  public static OkHttpClient providesNoAuthOkHttpClient(NetworkModule instance,
      WageBaseApplication app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected clients are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesNoAuthOkHttpClient(app));
  }
}
