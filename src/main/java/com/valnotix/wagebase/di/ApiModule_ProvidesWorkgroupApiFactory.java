/*
 * Creates a WorkgroupApi by giving ApiModule a GsonBuilder, a PlatformApiEndpoint and an
 * OkHttpClient. The constructor stores the providers. get() reads them and calls the static
 * helper, which invokes the module and throws a NullPointerException when it returns null.
 */
package com.valnotix.wagebase.di;

import com.google.gson.GsonBuilder;
import com.cynovio.core.api.WorkgroupApi;
import com.cynovio.core.pref.PlatformApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesWorkgroupApiFactory implements Factory<WorkgroupApi> {
  private final ApiModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  /**
   * The only factory in this package whose endpoint is a PlatformApiEndpoint. Neither the
   * CynoVioAPIEndpoint nor the Version3APIEndpoint type fits this slot.
   */
  private final Provider<PlatformApiEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesWorkgroupApiFactory(
      ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<PlatformApiEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public WorkgroupApi get() {
    // On every call the providers are resolved in the order builder, endpoint, client, and this
    // class reuses nothing between calls.
    return providesWorkgroupApi(module, gsonBuilderProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesWorkgroupApiFactory create(
      ApiModule module,
      Provider<GsonBuilder> gsonBuilderProvider,
      Provider<PlatformApiEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesWorkgroupApiFactory(module, gsonBuilderProvider, endpointProvider, okHttpClientProvider);
  }

  public static WorkgroupApi providesWorkgroupApi(
      ApiModule instance,
      GsonBuilder gsonBuilder,
      PlatformApiEndpoint endpoint,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesWorkgroupApi(gsonBuilder, endpoint, okHttpClient));
  }
}
