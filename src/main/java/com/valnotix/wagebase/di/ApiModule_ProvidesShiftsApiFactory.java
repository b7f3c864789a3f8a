/*
 * Adapts the module's providesShiftsApi method to Dagger's Factory contract. The module and the
 * Gson, CynoVio endpoint and OkHttpClient providers are kept from construction; get() resolves
 * them and the static providesShiftsApi forwards them to the module, which must not return null.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.cynovio.core.api.ShiftsApi;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies ShiftsApi from a ready Gson, the CynoVio endpoint and the OkHttp client. The module
 * method runs on every get().
 */
public final class ApiModule_ProvidesShiftsApiFactory implements Factory<ShiftsApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesShiftsApiFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShiftsApi get() {
    // Gson is resolved first, then the endpoint, then the client, following Java's left-to-right
    // argument evaluation.
    return providesShiftsApi(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesShiftsApiFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesShiftsApiFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  /**
   * Static and public, so it applies the same delegation and null check to arguments a caller
   * resolved itself.
   */
  public static ShiftsApi providesShiftsApi(ApiModule instance, Gson gson,
      CynoVioAPIEndpoint endpoint, OkHttpClient okHttpClient) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesShiftsApi(gson, endpoint, okHttpClient));
  }
}
