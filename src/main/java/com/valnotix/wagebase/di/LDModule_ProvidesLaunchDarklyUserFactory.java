/*
 * Supplies the LDUser that LDModule derives from the current User and Account. Both are resolved
 * from their providers on each get() and passed to the static method, which makes the module call
 * and rejects a null result.
 */
package com.valnotix.wagebase.di;

import com.launchdarkly.sdk.LDUser;
import com.cynovio.core.model.Account;
import com.cynovio.core.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LDModule_ProvidesLaunchDarklyUserFactory implements Factory<LDUser> {
  private final LDModule module;

  private final Provider<User> currentUserProvider;

  private final Provider<Account> accountProvider;

  public LDModule_ProvidesLaunchDarklyUserFactory(LDModule module,
      Provider<User> currentUserProvider, Provider<Account> accountProvider) {
    this.module = module;
    this.currentUserProvider = currentUserProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public LDUser get() {
    // The user provider is asked before the account provider; if it throws, the account is never
    // resolved.
    return providesLaunchDarklyUser(module, currentUserProvider.get(), accountProvider.get());
  }

  public static LDModule_ProvidesLaunchDarklyUserFactory create(LDModule module,
      Provider<User> currentUserProvider, Provider<Account> accountProvider) {
    return new LDModule_ProvidesLaunchDarklyUserFactory(module, currentUserProvider, accountProvider);
  }

  /**
   * A null LDUser raises NullPointerException via checkNotNullFromProvides.
   */
  public static LDUser providesLaunchDarklyUser(LDModule instance, User currentUser,
      Account account) {
    return Preconditions.checkNotNullFromProvides(instance.providesLaunchDarklyUser(currentUser, account));
  }
}
