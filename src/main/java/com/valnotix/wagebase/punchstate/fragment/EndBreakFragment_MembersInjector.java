/*
 * Fills an EndBreakFragment's presenter field: injectMembers gets an EndBreakPresenter from the
 * stored Provider and passes it to the static injectPresenter.
 */
package com.valnotix.wagebase.punchstate.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndBreakFragment_MembersInjector implements MembersInjector<EndBreakFragment> {
  private final Provider<EndBreakPresenter> presenterProvider;

  public EndBreakFragment_MembersInjector(Provider<EndBreakPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EndBreakFragment> create(
      Provider<EndBreakPresenter> presenterProvider) {
    return new EndBreakFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EndBreakFragment instance) {
    // If the provider throws, the field keeps its previous value because the assignment never
    // runs.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EndBreakFragment instance, EndBreakPresenter presenter) {
    instance.presenter = presenter;
  }
}
