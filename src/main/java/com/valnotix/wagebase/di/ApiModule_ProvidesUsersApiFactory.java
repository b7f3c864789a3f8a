/*
 * Supplies a UsersApi by resolving Gson, CynoVioAPIEndpoint and OkHttpClient providers and calling
 * ApiModule.providesUsersApi with them. get() and the static providesUsersApi follow the same
 * path; get() only resolves the providers first. Both reject a null module result.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.cynovio.core.api.UsersApi;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidesUsersApiFactory implements Factory<UsersApi> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<CynoVioAPIEndpoint> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvidesUsersApiFactory(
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
  public UsersApi get() {
    // Nothing is memoised: every call re-resolves Gson first, then the endpoint, then the client,
    // and invokes the module again.
    return providesUsersApi(module, gsonProvider.get(), endpointProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvidesUsersApiFactory create(
      ApiModule module,
      Provider<Gson> gsonProvider,
      Provider<CynoVioAPIEndpoint> endpointProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Works the same as the public constructor and adds no validation, so null providers go
    // unnoticed until get() dereferences them.
    return new ApiModule_ProvidesUsersApiFactory(module, gsonProvider, endpointProvider, okHttpClientProvider);
  }

  public static UsersApi providesUsersApi(
      ApiModule instance,
      Gson gson,
      CynoVioAPIEndpoint endpoint,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.providesUsersApi(gson, endpoint, client));
  }
}
