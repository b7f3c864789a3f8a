/*
 * Supplies the current User for injection. get() resolves a TerminalUserProvider on every call and
 * passes it to UserModule.providesCurrentUser through the static helper. Because nothing is cached
 * here, each injection asks the module again.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wagebase.users.TerminalUserProvider;
import com.cynovio.core.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesCurrentUserFactory implements Factory<User> {
  private final UserModule module;

  private final Provider<TerminalUserProvider> terminalUserProvider;

  public UserModule_ProvidesCurrentUserFactory(UserModule module,
      Provider<TerminalUserProvider> terminalUserProvider) {
    this.module = module;
    this.terminalUserProvider = terminalUserProvider;
  }

  @Override
  public User get() {
    return providesCurrentUser(module, terminalUserProvider.get());
  }

  public static UserModule_ProvidesCurrentUserFactory create(UserModule module,
      Provider<TerminalUserProvider> terminalUserProvider) {
    return new UserModule_ProvidesCurrentUserFactory(module, terminalUserProvider);
  }

  public static User providesCurrentUser(UserModule instance,
      TerminalUserProvider terminalUserProvider) {
    // A module that yields no user makes this throw a NullPointerException, so callers cannot
    // receive a null User from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentUser(terminalUserProvider));
  }
}
