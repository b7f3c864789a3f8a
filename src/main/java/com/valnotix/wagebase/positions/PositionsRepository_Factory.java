/*
 * Builds PositionsRepository instances for Dagger. get() takes a PositionsApi from the stored
 * provider and passes it to newInstance, which calls the repository constructor directly. create()
 * wraps a provider into a new factory.
 */
package com.valnotix.wagebase.positions;

import com.cynovio.core.api.PositionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PositionsRepository_Factory implements Factory<PositionsRepository> {
  private final Provider<PositionsApi> positionsApiProvider;

  public PositionsRepository_Factory(Provider<PositionsApi> positionsApiProvider) {
    this.positionsApiProvider = positionsApiProvider;
  }

  @Override
  public PositionsRepository get() {
    // The provider is asked again on every call, so whether repositories share one PositionsApi
    // depends on how that provider is bound.
    return newInstance(positionsApiProvider.get());
  }

  public static PositionsRepository_Factory create(Provider<PositionsApi> positionsApiProvider) {
    return new PositionsRepository_Factory(positionsApiProvider);
  }

  public static PositionsRepository newInstance(PositionsApi positionsApi) {
    return new PositionsRepository(positionsApi);
  }
}
