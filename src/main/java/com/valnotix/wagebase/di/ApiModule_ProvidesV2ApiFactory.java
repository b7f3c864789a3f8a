/*
 * Obtains a V2Api from ApiModule using a Gson, a CynoVioAPIEndpoint and an OkHttpClient. Three
 * providers are kept alongside the module and read in get(). Their values are fed to the static
 * providesV2Api, which forwards to the module and null-checks the return.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.valnotix.wagebase.legacy.api.V2Api;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies V2Api from ApiModule with Gson and CynoVioAPIEndpoint. Dependencies are looked up
 * lazily on each get(), not when this object is built.
 */
public final class ApiModule_ProvidesV2ApiFactory implements Factory<V2Api> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesV2ApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public V2Api get() {
    // A failure in any provider, or in the module method, propagates out of this call unchanged,
    // and no partial result is stored.
    return providesV2Api(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesV2ApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesV2ApiFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  public static V2Api providesV2Api(
      ApiModule instance,
      Gson gson,
      CynoVioAPIEndpoint endpoint,
      OkHttpClient client) {
    // The module method must not return null. Preconditions turns a null into a
    // NullPointerException instead of letting it reach injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesV2Api(gson, endpoint, client));
  }
}
