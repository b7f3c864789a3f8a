/*
 * Adapts the module's providesMercuryApiEndpoint method to Dagger's Factory contract: get()
 * resolves the APIEnvironment, and the static providesMercuryApiEndpoint hands it to the module
 * and rejects a null result. The same environment binding feeds the login and platform endpoint
 * factories, each calling its own module method.
 */
package com.valnotix.wagebase.di;

import com.cynovio.core.pref.APIEnvironment;
import com.cynovio.core.pref.MercuryAPIEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesMercuryApiEndpointFactory implements Factory<MercuryAPIEndpoint> {
  private final ApiModule module;

  private final Provider<APIEnvironment> environmentProvider;

  public ApiModule_ProvidesMercuryApiEndpointFactory(ApiModule module,
      Provider<APIEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MercuryAPIEndpoint get() {
    return providesMercuryApiEndpoint(module, environmentProvider.get());
  }

  public static ApiModule_ProvidesMercuryApiEndpointFactory create(ApiModule module,
      Provider<APIEnvironment> environmentProvider) {
    return new ApiModule_ProvidesMercuryApiEndpointFactory(module, environmentProvider);
  }

  /**
   * Callable directly with a resolved environment, without building the factory; a null module
   * result still throws NullPointerException.
   */
  public static MercuryAPIEndpoint providesMercuryApiEndpoint(ApiModule instance,
      APIEnvironment environment) {
    return Preconditions.checkNotNullFromProvides(instance.providesMercuryApiEndpoint(environment));
  }
}
