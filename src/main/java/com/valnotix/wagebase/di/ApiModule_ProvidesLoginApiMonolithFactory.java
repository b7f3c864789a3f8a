/*
 * Adapts the module's providesLoginApiMonolith method to Dagger's Factory contract. Construction
 * or create() records the module and the Gson, endpoint and OkHttpClient providers; get() resolves
 * all three and passes them to the static providesLoginApiMonolith, which calls the module and
 * throws if it returns null.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.cynovio.core.api.LoginApiMonolith;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Pairs the login monolith API with the CynoVio endpoint and a ready Gson. The login API factory
 * instead uses the login endpoint and a GsonBuilder.
 */
public final class ApiModule_ProvidesLoginApiMonolithFactory implements Factory<LoginApiMonolith> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesLoginApiMonolithFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LoginApiMonolith get() {
    // Each call resolves every provider again and calls the module again, so repeated get() calls
    // may return distinct LoginApiMonolith instances unless something outside this class caches
    // them.
    return providesLoginApiMonolith(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesLoginApiMonolithFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesLoginApiMonolithFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  public static LoginApiMonolith providesLoginApiMonolith(ApiModule instance, Gson gson,
      CynoVioAPIEndpoint endpoint, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides converts a null module result into a NullPointerException, keeping
    // nulls out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginApiMonolith(gson, endpoint, okHttpClient));
  }
}
