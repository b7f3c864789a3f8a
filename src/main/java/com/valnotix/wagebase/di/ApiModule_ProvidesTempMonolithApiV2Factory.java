/*
 * Creates TempMonolithApiV2 instances by resolving Gson, a CynoVioAPIEndpoint and an OkHttpClient
 * from providers and passing them to ApiModule. get() and the static providesTempMonolithApiV2
 * share one path, so the null check applies whichever entry point a caller uses.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies TempMonolithApiV2 from ApiModule using the same CynoVioAPIEndpoint binding as the
 * other Gson-based APIs here. No instance is held, so reuse depends on how this factory is
 * wrapped.
 */
public final class ApiModule_ProvidesTempMonolithApiV2Factory implements Factory<TempMonolithApiV2> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesTempMonolithApiV2Factory(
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
  public TempMonolithApiV2 get() {
    // Each call asks all three providers again, in argument order, and calls the module again. Two
    // get() calls yield the same object only if the module or the providers make it so.
    return providesTempMonolithApiV2(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesTempMonolithApiV2Factory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesTempMonolithApiV2Factory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  public static TempMonolithApiV2 providesTempMonolithApiV2(
      ApiModule instance,
      Gson gson,
      CynoVioAPIEndpoint tempMonolithEndpoint,
      OkHttpClient client) {
    // The parameter is named tempMonolithEndpoint but has the same CynoVioAPIEndpoint type the
    // other APIs receive. A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesTempMonolithApiV2(gson, tempMonolithEndpoint, client));
  }
}
