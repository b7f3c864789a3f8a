/*
 * Adapts UsersModule's repository method to Dagger's Factory contract. get() resolves the UsersApi
 * provider and hands the result, with the module, to the static providesRepository, which calls
 * the module method.
 */
package com.valnotix.wagebase.users.di;

import com.valnotix.wagebase.users.UsersRepository;
import com.cynovio.core.api.UsersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a UsersRepository by delegating to UsersModule. Nothing is cached here, so every get()
 * call resolves the UsersApi and builds a new repository.
 */
public final class UsersModule_ProvidesRepositoryFactory implements Factory<UsersRepository> {
  /**
   * The module instance is held because its providesRepository method is not static.
   */
  private final UsersModule module;

  private final Provider<UsersApi> usersApiProvider;

  public UsersModule_ProvidesRepositoryFactory(UsersModule module,
      Provider<UsersApi> usersApiProvider) {
    this.module = module;
    this.usersApiProvider = usersApiProvider;
  }

  @Override
  public UsersRepository get() {
    return providesRepository(module, usersApiProvider.get());
  }

  public static UsersModule_ProvidesRepositoryFactory create(UsersModule module,
      Provider<UsersApi> usersApiProvider) {
    return new UsersModule_ProvidesRepositoryFactory(module, usersApiProvider);
  }

  public static UsersRepository providesRepository(UsersModule instance, UsersApi usersApi) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(usersApi));
  }
}
