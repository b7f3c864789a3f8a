/*
 * Adapts the module's providesPunchJankApi method to Dagger's Factory contract. Construction
 * stores the module and the GsonBuilder, CynoVio endpoint and OkHttpClient providers; get()
 * resolves them in that order and the static providesPunchJankApi passes them to the module and
 * throws NullPointerException on a null result.
 */
package com.valnotix.wagebase.di;

import com.google.gson.GsonBuilder;
import com.cynovio.core.api.PunchJankApi;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Takes the same inputs as the PunchApi factory (a GsonBuilder, the CynoVio endpoint and the
 * OkHttp client) but feeds the module's separate PunchJankApi method.
 */
public final class ApiModule_ProvidesPunchJankApiFactory implements Factory<PunchJankApi> {
  private final ApiModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesPunchJankApiFactory(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PunchJankApi get() {
    // No result is stored, so each call resolves all three providers and builds through the module
    // again.
    return providesPunchJankApi(module, gsonBuilderProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesPunchJankApiFactory create(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesPunchJankApiFactory(module, gsonBuilderProvider, endpointProvider, okHttpClientProvider);
  }

  /**
   * Public and static, so it can be called directly with resolved arguments; the null check still
   * applies.
   */
  public static PunchJankApi providesPunchJankApi(ApiModule instance, GsonBuilder gsonBuilder,
      CynoVioAPIEndpoint endpoint, OkHttpClient okHttpClient) {
    // A null PunchJankApi from the module never reaches the caller; it becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPunchJankApi(gsonBuilder, endpoint, okHttpClient));
  }
}
