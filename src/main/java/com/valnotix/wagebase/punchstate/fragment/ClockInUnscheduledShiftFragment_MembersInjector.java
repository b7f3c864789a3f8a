/*
 * Fills a ClockInUnscheduledShiftFragment's presenter field: injectMembers obtains a
 * ClockInUnscheduledShiftPresenter from the stored Provider on every call and passes it to the
 * static injectPresenter, which does the assignment.
 */
package com.valnotix.wagebase.punchstate.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInUnscheduledShiftFragment_MembersInjector implements MembersInjector<ClockInUnscheduledShiftFragment> {
  private final Provider<ClockInUnscheduledShiftPresenter> presenterProvider;

  public ClockInUnscheduledShiftFragment_MembersInjector(
      Provider<ClockInUnscheduledShiftPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClockInUnscheduledShiftFragment> create(
      Provider<ClockInUnscheduledShiftPresenter> presenterProvider) {
    return new ClockInUnscheduledShiftFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClockInUnscheduledShiftFragment instance) {
    // Calling injectMembers twice on one fragment replaces the first presenter with whatever the
    // provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClockInUnscheduledShiftFragment instance,
      ClockInUnscheduledShiftPresenter presenter) {
    instance.presenter = presenter;
  }
}
