/*
 * Adapts the module's providesLoginApi method to Dagger's Factory contract. The module and three
 * providers are stored at construction; each get() resolves a GsonBuilder, the login endpoint and
 * the OkHttpClient, and the static providesLoginApi passes them to the module and rejects a null
 * result.
 */
package com.valnotix.wagebase.di;

import com.google.gson.GsonBuilder;
import com.cynovio.core.api.LoginApi;
import com.cynovio.core.pref.LoginApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Unlike the Gson-based factories, this one hands the module a GsonBuilder and the login-specific
 * endpoint rather than the CynoVio endpoint.
 */
public final class ApiModule_ProvidesLoginApiFactory implements Factory<LoginApi> {
  private final ApiModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<LoginApiEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesLoginApiFactory(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<LoginApiEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LoginApi get() {
    // Providers are queried left to right, builder first, so a failure there prevents the endpoint
    // and client lookups.
    return providesLoginApi(module, gsonBuilderProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesLoginApiFactory create(ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider, Provider<LoginApiEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesLoginApiFactory(module, gsonBuilderProvider, endpointProvider, okHttpClientProvider);
  }

  /**
   * Public and static so a caller holding already-resolved values can build the LoginApi without a
   * factory instance.
   */
  public static LoginApi providesLoginApi(ApiModule instance, GsonBuilder gsonBuilder,
      LoginApiEndpoint endpoint, OkHttpClient okHttpClient) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginApi(gsonBuilder, endpoint, okHttpClient));
  }
}
