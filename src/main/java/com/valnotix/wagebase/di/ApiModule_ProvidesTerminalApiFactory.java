/*
 * Produces a TerminalApi by giving ApiModule a GsonBuilder, a Version3APIEndpoint and an
 * OkHttpClient. The providers are stored at construction and read only inside get(). get()
 * forwards to the static helper, which null-checks the module's return value.
 */
package com.valnotix.wagebase.di;

import com.google.gson.GsonBuilder;
import com.cynovio.core.api.TerminalApi;
import com.cynovio.core.pref.Version3APIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies TerminalApi from a GsonBuilder rather than a finished Gson, and from
 * Version3APIEndpoint rather than CynoVioAPIEndpoint. Swapping either provider type changes
 * which binding is used.
 */
public final class ApiModule_ProvidesTerminalApiFactory implements Factory<TerminalApi> {
  private final ApiModule module;

  /**
   * Holds a provider of the builder, not of a built Gson, so the module receives a GsonBuilder it
   * can still configure before it creates a parser.
   */
  private final Provider<GsonBuilder> gsonBuilderProvider;

  private final Provider<Version3APIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesTerminalApiFactory(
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
  public TerminalApi get() {
    // Arguments resolve left to right: builder, then endpoint, then client. An exception from any
    // provider leaves get() before the module is called.
    return providesTerminalApi(module, gsonBuilderProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesTerminalApiFactory create(
      ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<Version3APIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesTerminalApiFactory(module, gsonBuilderProvider, endpointProvider, okHttpClientProvider);
  }

  public static TerminalApi providesTerminalApi(
      ApiModule instance,
      GsonBuilder gsonBuilder,
      Version3APIEndpoint endpoint,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesTerminalApi(gsonBuilder, endpoint, client));
  }
}
