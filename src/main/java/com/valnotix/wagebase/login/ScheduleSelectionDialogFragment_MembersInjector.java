package com.valnotix.wagebase.login;

import com.cynovio.core.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The user field is assigned directly from this package, so it must not become private.
 */
public final class ScheduleSelectionDialogFragment_MembersInjector implements MembersInjector<ScheduleSelectionDialogFragment> {
  private final Provider<User> userProvider;

  public ScheduleSelectionDialogFragment_MembersInjector(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<ScheduleSelectionDialogFragment> create(
      Provider<User> userProvider) {
    return new ScheduleSelectionDialogFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(ScheduleSelectionDialogFragment instance) {
    // get() runs on every injection, so the binding decides whether the user is read anew.
    injectUser(instance, userProvider.get());
  }

  public static void injectUser(ScheduleSelectionDialogFragment instance, User user) {
    instance.user = user;
  }
}
