/*
 * Derives a Version3APIEndpoint from an APIEnvironment through
 * ApiModule.providesVersionsApiEndpoint. The environment is fetched from its provider on each
 * get(), and the module's result is checked for null before it is returned.
 */
package com.valnotix.wagebase.di;

import com.cynovio.core.pref.APIEnvironment;
import com.cynovio.core.pref.Version3APIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesVersionsApiEndpointFactory implements Factory<Version3APIEndpoint> {
  private final ApiModule module;

  private final Provider<APIEnvironment> apiEnvironmentProvider;

  public ApiModule_ProvidesVersionsApiEndpointFactory(
      ApiModule module,
      Provider<APIEnvironment> apiEnvironmentProvider) {
    this.module = module;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
  }

  @Override
  public Version3APIEndpoint get() {
    // The V3Api, Version3API and Terminal factories all take a provider of Version3APIEndpoint,
    // the type produced here.
    return providesVersionsApiEndpoint(module, apiEnvironmentProvider.get());
  }

  public static ApiModule_ProvidesVersionsApiEndpointFactory create(
      ApiModule module,
      Provider<APIEnvironment> apiEnvironmentProvider) {
    return new ApiModule_ProvidesVersionsApiEndpointFactory(module, apiEnvironmentProvider);
  }

  public static Version3APIEndpoint providesVersionsApiEndpoint(
      ApiModule instance,
      APIEnvironment apiEnvironment) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesVersionsApiEndpoint(apiEnvironment));
  }
}
