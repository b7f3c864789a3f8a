/*
 * Fills a ClockInShiftFragment's presenter field from a Provider; injectMembers takes one
 * presenter from it on each call and delegates the assignment to the static injectPresenter.
 */
package com.valnotix.wagebase.punchstate.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInShiftFragment_MembersInjector implements MembersInjector<ClockInShiftFragment> {
  private final Provider<ClockInShiftPresenter> presenterProvider;

  public ClockInShiftFragment_MembersInjector(Provider<ClockInShiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClockInShiftFragment> create(
      Provider<ClockInShiftPresenter> presenterProvider) {
    return new ClockInShiftFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClockInShiftFragment instance) {
    // Provider.get runs here, at injection time, not when this injector is built through create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClockInShiftFragment instance,
      ClockInShiftPresenter presenter) {
    instance.presenter = presenter;
  }
}
