/*
 * Supplies the authenticated OkHttpClient to dependency injection. The constructor and create()
 * only store the module and the three providers, so nothing is resolved up front. Each get() then
 * pulls the application, API environment and terminal provider and hands them to the static
 * providesAuthOkHttpClient. That helper calls the module's method of the same name and passes its
 * result through Preconditions.checkNotNullFromProvides.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.terminal.TerminalProvider;
import com.cynovio.core.pref.APIEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<APIEnvironment> environmentProvider;

  private final Provider<TerminalProvider> terminalProvider;

  public NetworkModule_ProvidesAuthOkHttpClientFactory(NetworkModule module,
      Provider<WageBaseApplication> appProvider, Provider<APIEnvironment> environmentProvider,
      Provider<TerminalProvider> terminalProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.environmentProvider = environmentProvider;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call resolves all three providers again and asks the module again, so any reuse of one
    // client depends on the providers or the module, not on this class.
    return providesAuthOkHttpClient(module, appProvider.get(), environmentProvider.get(), terminalProvider.get());
  }

  public static NetworkModule_ProvidesAuthOkHttpClientFactory create(NetworkModule module,
      Provider<WageBaseApplication> appProvider, Provider<APIEnvironment> environmentProvider,
      Provider<TerminalProvider> terminalProvider) {
    return new NetworkModule_ProvidesAuthOkHttpClientFactory(module, appProvider, environmentProvider, terminalProvider);
  }

  public static OkHttpClient providesAuthOkHttpClient(NetworkModule instance,
      WageBaseApplication app, APIEnvironment environment, TerminalProvider terminalProvider) {
    // A null client from the module throws a NullPointerException here instead of reaching code
    // that injects the client.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthOkHttpClient(app, environment, terminalProvider));
  }
}
