/*
 * Builds V3Api through ApiModule from a finished Gson, a Version3APIEndpoint and an OkHttpClient.
 * The constructor only stores the providers. get() resolves them in argument order and passes the
 * values to the static helper, which calls the module and refuses a null result.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.valnotix.wagebase.legacy.api.V3Api;
import com.cynovio.core.pref.Version3APIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies V3Api using a Gson with Version3APIEndpoint rather than CynoVioAPIEndpoint. Each
 * get() resolves its providers anew and keeps nothing.
 */
public final class ApiModule_ProvidesV3ApiFactory implements Factory<V3Api> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Typed as Version3APIEndpoint, the type ApiModule_ProvidesVersionsApiEndpointFactory produces,
   * not the CynoVioAPIEndpoint that V2Api receives.
   */
  private final Provider<Version3APIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesV3ApiFactory(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<Version3APIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public V3Api get() {
    // Unlike the Terminal and Version3API factories, this one passes a built Gson rather than a
    // GsonBuilder. All three providers are resolved again on every call.
    return providesV3Api(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesV3ApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<Version3APIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesV3ApiFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  public static V3Api providesV3Api(
      ApiModule instance,
      Gson gson,
      Version3APIEndpoint endpoint,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesV3Api(gson, endpoint, client));
  }
}
