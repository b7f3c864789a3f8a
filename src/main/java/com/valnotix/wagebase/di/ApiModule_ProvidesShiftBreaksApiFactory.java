/*
 * Adapts the module's providesShiftBreaksApi method to Dagger's Factory contract. It is the only
 * one of these factories bound to the Version3APIEndpoint; with it come a GsonBuilder and the
 * OkHttpClient, and get() resolves all three before the static providesShiftBreaksApi passes them
 * to the module and rejects a null result.
 */
package com.valnotix.wagebase.di;

import com.google.gson.GsonBuilder;
import com.cynovio.core.api.ShiftBreaksApi;
import com.cynovio.core.pref.Version3APIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesShiftBreaksApiFactory implements Factory<ShiftBreaksApi> {
  private final ApiModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<Version3APIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesShiftBreaksApiFactory(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Version3APIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ShiftBreaksApi get() {
    // Providers are asked in argument order each time, and the module method runs on every call,
    // so nothing is cached.
    return providesShiftBreaksApi(module, gsonBuilderProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesShiftBreaksApiFactory create(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<Version3APIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesShiftBreaksApiFactory(module, gsonBuilderProvider, endpointProvider, okHttpClientProvider);
  }

  /**
   * Usable without a factory instance when the arguments are already resolved.
   */
  public static ShiftBreaksApi providesShiftBreaksApi(ApiModule instance,
      GsonBuilder gsonBuilder, Version3APIEndpoint endpoint, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesShiftBreaksApi(gsonBuilder, endpoint, okHttpClient));
  }
}
