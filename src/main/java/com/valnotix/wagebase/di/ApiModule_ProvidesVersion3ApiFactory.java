/*
 * Produces a Version3API by passing a GsonBuilder, a Version3APIEndpoint and an OkHttpClient to
 * ApiModule.providesVersion3Api. Each instance holds the module and three providers. get()
 * resolves the providers and delegates to the static helper, which makes the module call and its
 * null check.
 */
package com.valnotix.wagebase.di;

import com.google.gson.GsonBuilder;
import com.cynovio.core.api.Version3API;
import com.cynovio.core.pref.Version3APIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesVersion3ApiFactory implements Factory<Version3API> {
  private final ApiModule module;

  /**
   * A provider of GsonBuilder, as in the Terminal and Workgroup factories, rather than of a built
   * Gson.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<Version3APIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesVersion3ApiFactory(
      ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<Version3APIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Version3API get() {
    // The static method is spelled providesVersion3Api while the type is Version3API. Each call
    // resolves every provider again and returns whatever the module builds.
    return providesVersion3Api(module, gsonBuilderProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesVersion3ApiFactory create(
      ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<Version3APIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesVersion3ApiFactory(module, gsonBuilderProvider, endpointProvider, okHttpClientProvider);
  }

  public static Version3API providesVersion3Api(
      ApiModule instance,
      GsonBuilder gsonBuilder,
      Version3APIEndpoint endpoint,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesVersion3Api(gsonBuilder, endpoint, client));
  }
}
