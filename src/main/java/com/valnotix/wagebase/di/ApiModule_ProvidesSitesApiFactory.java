/*
 * Builds a SitesApi by handing a Gson, a CynoVioAPIEndpoint and an OkHttpClient to
 * ApiModule.providesSitesApi. The constructor only stores the module and the three providers.
 * get() resolves all three and passes them through the static helper, which rejects a null result.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.cynovio.core.api.SitesApi;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesSitesApiFactory implements Factory<SitesApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesSitesApiFactory(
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
  public SitesApi get() {
    // Java evaluates arguments left to right, so the Gson provider runs first, then the endpoint,
    // then the client. An exception from an earlier provider stops the later ones from being
    // asked.
    return providesSitesApi(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesSitesApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesSitesApiFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  public static SitesApi providesSitesApi(
      ApiModule instance,
      Gson gson,
      CynoVioAPIEndpoint endpoint,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesSitesApi(gson, endpoint, okHttpClient));
  }
}
