/*
 * Adapts the module's providesPlatformApiEndpoint method to Dagger's Factory contract. get()
 * resolves the APIEnvironment and passes it with the stored module to the static
 * providesPlatformApiEndpoint, which asks the module for the platform endpoint and throws
 * NullPointerException if the module returns null.
 */
package com.valnotix.wagebase.di;

import com.cynovio.core.pref.APIEnvironment;
import com.cynovio.core.pref.PlatformApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesPlatformApiEndpointFactory implements Factory<PlatformApiEndpoint> {
  private final ApiModule module;

  private final Provider<APIEnvironment> apiEnvironmentProvider;

  public ApiModule_ProvidesPlatformApiEndpointFactory(ApiModule module,
      Provider<APIEnvironment> apiEnvironmentProvider) {
    this.module = module;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
  }

  @Override
  public PlatformApiEndpoint get() {
    // The environment is resolved on each call, so nothing here pins the endpoint to the
    // environment seen first.
    return providesPlatformApiEndpoint(module, apiEnvironmentProvider.get());
  }

  public static ApiModule_ProvidesPlatformApiEndpointFactory create(ApiModule module,
      Provider<APIEnvironment> apiEnvironmentProvider) {
    return new ApiModule_ProvidesPlatformApiEndpointFactory(module, apiEnvironmentProvider);
  }

  public static PlatformApiEndpoint providesPlatformApiEndpoint(ApiModule instance,
      APIEnvironment apiEnvironment) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlatformApiEndpoint(apiEnvironment));
  }
}
