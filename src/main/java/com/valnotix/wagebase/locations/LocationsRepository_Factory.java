/*
 * Dagger factory that builds a LocationsRepository, taking its LocationsApi from the provider
 * passed in at construction.
 */
package com.valnotix.wagebase.locations;

import com.cynovio.core.api.LocationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationsRepository_Factory implements Factory<LocationsRepository> {
  private final Provider<LocationsApi> locationsApiProvider;

  public LocationsRepository_Factory(Provider<LocationsApi> locationsApiProvider) {
    this.locationsApiProvider = locationsApiProvider;
  }

  @Override
  public LocationsRepository get() {
    // Nothing is cached here, so each get asks the provider for an API and yields a new
    // repository.
    return newInstance(locationsApiProvider.get());
  }

  public static LocationsRepository_Factory create(Provider<LocationsApi> locationsApiProvider) {
    return new LocationsRepository_Factory(locationsApiProvider);
  }

  /**
   * Static, so callers that already hold a LocationsApi can build the repository without a
   * provider.
   */
  public static LocationsRepository newInstance(LocationsApi locationsApi) {
    return new LocationsRepository(locationsApi);
  }
}
