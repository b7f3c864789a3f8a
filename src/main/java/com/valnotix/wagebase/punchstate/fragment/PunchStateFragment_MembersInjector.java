/*
 * Fills a PunchStateFragment's presenter field, reading a PunchStatePresenter from a Provider
 * whenever injectMembers runs and handing it to the static injectPresenter.
 */
package com.valnotix.wagebase.punchstate.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PunchStateFragment_MembersInjector implements MembersInjector<PunchStateFragment> {
  private final Provider<PunchStatePresenter> presenterProvider;

  public PunchStateFragment_MembersInjector(Provider<PunchStatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that only wraps the given provider; no presenter is requested until
   * injectMembers.
   */
  public static MembersInjector<PunchStateFragment> create(
      Provider<PunchStatePresenter> presenterProvider) {
    return new PunchStateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PunchStateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PunchStateFragment instance, PunchStatePresenter presenter) {
    instance.presenter = presenter;
  }
}
