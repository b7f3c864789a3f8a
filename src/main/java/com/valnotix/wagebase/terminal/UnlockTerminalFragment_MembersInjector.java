/*
 * Sets the presenter field of an UnlockTerminalFragment from a provider held since construction.
 * injectMembers resolves the provider on each call and passes the value to the static
 * injectPresenter. That method assigns the field directly, so the field must stay visible in this
 * package.
 */
package com.valnotix.wagebase.terminal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockTerminalFragment_MembersInjector implements MembersInjector<UnlockTerminalFragment> {
  private final Provider<UnlockTerminalPresenter> presenterProvider;

  public UnlockTerminalFragment_MembersInjector(
      Provider<UnlockTerminalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnlockTerminalFragment> create(
      Provider<UnlockTerminalPresenter> presenterProvider) {
    return new UnlockTerminalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnlockTerminalFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UnlockTerminalFragment instance,
      UnlockTerminalPresenter presenter) {
    instance.presenter = presenter;
  }
}
