/*
 * Fills a ClockOutShiftFragment's presenter field, taking the ClockOutShiftPresenter from a
 * Provider each time injectMembers runs and writing it through the static injectPresenter.
 */
package com.valnotix.wagebase.punchstate.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockOutShiftFragment_MembersInjector implements MembersInjector<ClockOutShiftFragment> {
  private final Provider<ClockOutShiftPresenter> presenterProvider;

  public ClockOutShiftFragment_MembersInjector(
      Provider<ClockOutShiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClockOutShiftFragment> create(
      Provider<ClockOutShiftPresenter> presenterProvider) {
    return new ClockOutShiftFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClockOutShiftFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it writes straight into the package-visible field.
   */
  public static void injectPresenter(ClockOutShiftFragment instance,
      ClockOutShiftPresenter presenter) {
    instance.presenter = presenter;
  }
}
