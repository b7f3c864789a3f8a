/*
 * Fills a ClockInErrorFragment's presenter field from a Provider: injectMembers fetches one
 * presenter per call and passes it to the static injectPresenter, which can also be called with a
 * presenter already in hand.
 */
package com.valnotix.wagebase.punchstate.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInErrorFragment_MembersInjector implements MembersInjector<ClockInErrorFragment> {
  private final Provider<ClockInErrorPresenter> presenterProvider;

  public ClockInErrorFragment_MembersInjector(Provider<ClockInErrorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClockInErrorFragment> create(
      Provider<ClockInErrorPresenter> presenterProvider) {
    return new ClockInErrorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ClockInErrorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ClockInErrorFragment instance,
      ClockInErrorPresenter presenter) {
    // A plain package-level field write, so a null presenter is stored without complaint.
    instance.presenter = presenter;
  }
}
