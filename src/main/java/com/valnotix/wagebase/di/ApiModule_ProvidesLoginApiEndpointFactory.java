/*
 * Adapts the module's providesLoginApiEndpoint method to Dagger's Factory contract: get() resolves
 * the APIEnvironment and passes it with the stored module to the static method, which asks the
 * module for the login endpoint. Because the environment is resolved on every get(), the endpoint
 * reflects whatever that provider returns at call time.
 */
package com.valnotix.wagebase.di;

import com.cynovio.core.pref.APIEnvironment;
import com.cynovio.core.pref.LoginApiEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesLoginApiEndpointFactory implements Factory<LoginApiEndpoint> {
  private final ApiModule module;

  private final Provider<APIEnvironment> environmentProvider;

  public ApiModule_ProvidesLoginApiEndpointFactory(ApiModule module,
      Provider<APIEnvironment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LoginApiEndpoint get() {
    return providesLoginApiEndpoint(module, environmentProvider.get());
  }

  public static ApiModule_ProvidesLoginApiEndpointFactory create(ApiModule module,
      Provider<APIEnvironment> environmentProvider) {
    return new ApiModule_ProvidesLoginApiEndpointFactory(module, environmentProvider);
  }

  public static LoginApiEndpoint providesLoginApiEndpoint(ApiModule instance,
      APIEnvironment environment) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginApiEndpoint(environment));
  }
}
