package com.valnotix.wagebase.terminal;

import com.cynovio.core.model.Account;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The account field is assigned directly from this package, so it must not become private.
 */
public final class CannotClockIntoShiftDialogFragment_MembersInjector implements MembersInjector<CannotClockIntoShiftDialogFragment> {
  private final Provider<Account> accountProvider;

  public CannotClockIntoShiftDialogFragment_MembersInjector(Provider<Account> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<CannotClockIntoShiftDialogFragment> create(
      Provider<Account> accountProvider) {
    return new CannotClockIntoShiftDialogFragment_MembersInjector(accountProvider);
  }

  @Override
  public void injectMembers(CannotClockIntoShiftDialogFragment instance) {
    // get() runs on every injection, so the account is whatever the binding returns at that
    // moment.
    injectAccount(instance, accountProvider.get());
  }

  public static void injectAccount(CannotClockIntoShiftDialogFragment instance, Account account) {
    instance.account = account;
  }
}
