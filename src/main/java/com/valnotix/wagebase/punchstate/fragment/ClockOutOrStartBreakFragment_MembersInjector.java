/*
 * Fills a ClockOutOrStartBreakFragment's presenter field from a stored Provider; injectMembers
 * fetches the presenter and delegates the write to the static injectPresenter, which callers may
 * also invoke directly.
 */
package com.valnotix.wagebase.punchstate.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockOutOrStartBreakFragment_MembersInjector implements MembersInjector<ClockOutOrStartBreakFragment> {
  /**
   * Set once in the constructor and never reassigned; create is a static shortcut to the same
   * constructor.
   */
  private final Provider<ClockOutOrStartBreakPresenter> presenterProvider;

  public ClockOutOrStartBreakFragment_MembersInjector(
      Provider<ClockOutOrStartBreakPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClockOutOrStartBreakFragment> create(
      Provider<ClockOutOrStartBreakPresenter> presenterProvider) {
    return new ClockOutOrStartBreakFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClockOutOrStartBreakFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClockOutOrStartBreakFragment instance,
      ClockOutOrStartBreakPresenter presenter) {
    instance.presenter = presenter;
  }
}
