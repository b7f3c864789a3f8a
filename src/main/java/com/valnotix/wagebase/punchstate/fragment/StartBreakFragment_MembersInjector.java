/*
 * Fills a StartBreakFragment's presenter field, pulling a StartBreakPresenter from a Provider on
 * each injectMembers call and writing it via the static injectPresenter.
 */
package com.valnotix.wagebase.punchstate.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartBreakFragment_MembersInjector implements MembersInjector<StartBreakFragment> {
  private final Provider<StartBreakPresenter> presenterProvider;

  public StartBreakFragment_MembersInjector(Provider<StartBreakPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartBreakFragment> create(
      Provider<StartBreakPresenter> presenterProvider) {
    return new StartBreakFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartBreakFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StartBreakFragment instance, StartBreakPresenter presenter) {
    // No check on instance or presenter: a null instance fails here with a NullPointerException,
    // and a null presenter is simply stored.
    instance.presenter = presenter;
  }
}
