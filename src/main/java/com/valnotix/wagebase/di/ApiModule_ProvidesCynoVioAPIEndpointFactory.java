/*
 * Turns an APIEnvironment into a CynoVioAPIEndpoint by handing it to ApiModule. The environment is
 * fetched from its provider on every get(), and the module's result is checked for null before it
 * is returned.
 */
package com.valnotix.wagebase.di;

import com.cynovio.core.pref.APIEnvironment;
import com.cynovio.core.pref.CynoVioAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the CynoVioAPIEndpoint shared by the Sites, TempMonolithV2, TimesV2, Users and V2 API
 * factories, derived only from APIEnvironment.
 */
public final class ApiModule_ProvidesCynoVioAPIEndpointFactory implements Factory<CynoVioAPIEndpoint> {
  private final ApiModule module;

  private final Provider<APIEnvironment> apiEnvironmentProvider;

  public ApiModule_ProvidesCynoVioAPIEndpointFactory(
      ApiModule module,
      Provider<APIEnvironment> apiEnvironmentProvider) {
    this.module = module;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
  }

  @Override
  public CynoVioAPIEndpoint get() {
    // The environment is resolved at call time, not at construction, so a provider that later
    // yields a different APIEnvironment gives a different input here; this class caches nothing
    // between calls.
    return providesCynoVioAPIEndpoint(module, apiEnvironmentProvider.get());
  }

  public static ApiModule_ProvidesCynoVioAPIEndpointFactory create(
      ApiModule module,
      Provider<APIEnvironment> apiEnvironmentProvider) {
    return new ApiModule_ProvidesCynoVioAPIEndpointFactory(module, apiEnvironmentProvider);
  }

  public static CynoVioAPIEndpoint providesCynoVioAPIEndpoint(
      ApiModule instance,
      APIEnvironment apiEnvironment) {
    return Preconditions.checkNotNullFromProvides(instance.providesCynoVioAPIEndpoint(apiEnvironment));
  }
}
