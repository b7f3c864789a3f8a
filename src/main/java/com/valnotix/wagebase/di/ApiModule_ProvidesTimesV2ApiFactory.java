/*
 * Resolves a Gson, a CynoVioAPIEndpoint and an OkHttpClient and hands them to ApiModule to obtain
 * a TimesV2Api. Construction only stores references, and all lookups happen in get(). The static
 * helper is the one place the module is called and its result null-checked.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.cynovio.core.api.TimesV2Api;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies TimesV2Api through ApiModule with Gson and CynoVioAPIEndpoint. It stores only
 * providers, so every get() reaches the module again.
 */
public final class ApiModule_ProvidesTimesV2ApiFactory implements Factory<TimesV2Api> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesTimesV2ApiFactory(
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
  public TimesV2Api get() {
    // The three provider values are read afresh on each call. Whether they are shared instances
    // depends entirely on the providers passed in.
    return providesTimesV2Api(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesTimesV2ApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesTimesV2ApiFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  public static TimesV2Api providesTimesV2Api(
      ApiModule instance,
      Gson gson,
      CynoVioAPIEndpoint endpoint,
      OkHttpClient client) {
    // Throws a NullPointerException when providesTimesV2Api returns null, so callers of get()
    // never receive a null TimesV2Api.
    return Preconditions.checkNotNullFromProvides(instance.providesTimesV2Api(gson, endpoint, client));
  }
}
