/*
 * Adapts the module's providesAccount method to Dagger's Factory contract. The constructor, or
 * create(), stores the module and a Provider of CurrentAccountProvider; get() resolves that
 * provider and hands both to the static providesAccount, which calls the module and rejects a null
 * result.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wagebase.account.CurrentAccountProvider;
import com.cynovio.core.model.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidesAccountFactory implements Factory<Account> {
  private final AccountModule module;

  private final Provider<CurrentAccountProvider> accountProvider;

  public AccountModule_ProvidesAccountFactory(AccountModule module,
      Provider<CurrentAccountProvider> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public Account get() {
    // The provider is asked again on every call and nothing is stored, so each get() runs the
    // module method anew.
    return providesAccount(module, accountProvider.get());
  }

  public static AccountModule_ProvidesAccountFactory create(AccountModule module,
      Provider<CurrentAccountProvider> accountProvider) {
    return new AccountModule_ProvidesAccountFactory(module, accountProvider);
  }

  public static Account providesAccount(AccountModule instance,
      CurrentAccountProvider accountProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never yields a null Account.
    return Preconditions.checkNotNullFromProvides(instance.providesAccount(accountProvider));
  }
}
