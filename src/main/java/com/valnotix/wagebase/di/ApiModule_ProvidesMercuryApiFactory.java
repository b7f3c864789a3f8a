/*
 * Adapts the module's providesMercuryApi method to Dagger's Factory contract. Unlike the other API
 * factories in this package, it takes no Gson or GsonBuilder, only the Mercury endpoint and the
 * OkHttpClient; get() resolves both and the static providesMercuryApi passes them to the module
 * and rejects a null result.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wiw.mercury.MercuryApi;
import com.cynovio.core.pref.MercuryAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesMercuryApiFactory implements Factory<MercuryApi> {
  private final ApiModule module;

  private final Provider<MercuryAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesMercuryApiFactory(ApiModule module,
      Provider<MercuryAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MercuryApi get() {
    // The endpoint is resolved before the client; an exception from it means the client provider
    // is never asked.
    return providesMercuryApi(module, endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesMercuryApiFactory create(ApiModule module,
      Provider<MercuryAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvidesMercuryApiFactory(module, endpointProvider, okHttpClientProvider);
  }

  public static MercuryApi providesMercuryApi(ApiModule instance, MercuryAPIEndpoint endpoint,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesMercuryApi(endpoint, okHttpClient));
  }
}
