/*
 * Adapts the module's providesPositionsApi method to Dagger's Factory contract. The module and the
 * Gson, CynoVio endpoint and OkHttpClient providers are set at construction; get() resolves them
 * and the static providesPositionsApi forwards them to the module, turning a null result into an
 * exception.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.cynovio.core.api.PositionsApi;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies PositionsApi from the CynoVio endpoint, a shared Gson and the OkHttp client. The
 * module method runs on every get(), and nothing is cached here.
 */
public final class ApiModule_ProvidesPositionsApiFactory implements Factory<PositionsApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesPositionsApiFactory(ApiModule module, Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PositionsApi get() {
    // Left-to-right evaluation resolves Gson first, then the endpoint, then the client.
    return providesPositionsApi(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesPositionsApiFactory create(ApiModule module,
      Provider<Gson> gsonProvider, Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesPositionsApiFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  /**
   * Public static entry point taking resolved values, so the module can be invoked with the same
   * null check without a factory.
   */
  public static PositionsApi providesPositionsApi(ApiModule instance, Gson gson,
      CynoVioAPIEndpoint endpoint, OkHttpClient okHttpClient) {
    // NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providesPositionsApi(gson, endpoint, okHttpClient));
  }
}
