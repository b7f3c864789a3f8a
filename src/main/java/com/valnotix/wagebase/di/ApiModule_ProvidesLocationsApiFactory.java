/*
 * Adapts the module's providesLocationsApi method to Dagger's Factory contract. The module and
 * three providers are fixed at construction; get() resolves Gson, endpoint and OkHttpClient, then
 * the static providesLocationsApi delegates to the module and rejects a null result.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.cynovio.core.api.LocationsApi;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds a LocationsApi from a shared Gson, the CynoVio endpoint and the OkHttp client. No
 * instance is kept, so each get() runs the module method anew.
 */
public final class ApiModule_ProvidesLocationsApiFactory implements Factory<LocationsApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesLocationsApiFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LocationsApi get() {
    // Arguments are evaluated left to right, so the Gson provider runs before the endpoint and
    // client providers, and an exception from an earlier one stops the later ones from being
    // asked.
    return providesLocationsApi(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesLocationsApiFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesLocationsApiFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  /**
   * Public and static, so a caller that already holds the three values can build the LocationsApi
   * without a factory instance.
   */
  public static LocationsApi providesLocationsApi(ApiModule instance, Gson gson,
      CynoVioAPIEndpoint endpoint, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationsApi(gson, endpoint, okHttpClient));
  }
}
