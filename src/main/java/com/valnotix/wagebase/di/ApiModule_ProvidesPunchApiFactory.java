/*
 * Adapts the module's providesPunchApi method to Dagger's Factory contract. The constructor or
 * create() keeps the module plus GsonBuilder, endpoint and OkHttpClient providers; get() resolves
 * each and the static providesPunchApi hands them to the module, rejecting a null result with
 * NullPointerException.
 */
package com.valnotix.wagebase.di;

import com.google.gson.GsonBuilder;
import com.cynovio.core.api.PunchApi;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies PunchApi from a GsonBuilder rather than a finished Gson, together with the CynoVio
 * endpoint and the OkHttp client.
 */
public final class ApiModule_ProvidesPunchApiFactory implements Factory<PunchApi> {
  private final ApiModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesPunchApiFactory(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PunchApi get() {
    // Builder, endpoint and client are fetched in that order on every call, and the module method
    // runs each time.
    return providesPunchApi(module, gsonBuilderProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesPunchApiFactory create(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesPunchApiFactory(module, gsonBuilderProvider, endpointProvider, okHttpClientProvider);
  }

  /**
   * Static so it can be called with already-resolved values and still get the null check.
   */
  public static PunchApi providesPunchApi(ApiModule instance, GsonBuilder gsonBuilder,
      CynoVioAPIEndpoint endpoint, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.providesPunchApi(gsonBuilder, endpoint, okHttpClient));
  }
}
