/*
 * Fills the four injected fields of an EmployeeIdEntryActivity from providers passed in at
 * construction. A caller builds the injector through create or the constructor. Each injectMembers
 * call then resolves every provider and assigns the result through the matching static injectX
 * method. Any of those methods can also be called alone to set one field.
 */
package com.valnotix.wagebase.terminal;

import com.valnotix.wagebase.featureflags.FeatureRouter;
import com.cynovio.core.model.Account;
import com.cynovio.core.model.User;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns EmployeeIdEntryActivity's fields directly, so those fields must stay accessible from
 * this package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EmployeeIdEntryActivity_MembersInjector implements MembersInjector<EmployeeIdEntryActivity> {
  // Providers are held rather than values, so nothing is resolved until injectMembers runs.
  private final Provider<EmployeeIdEntryPresenter> presenterProvider;

  private final Provider<User> currentUserProvider;

  private final Provider<Account> accountProvider;

  private final Provider<FeatureRouter> featureRouterProvider;

  public EmployeeIdEntryActivity_MembersInjector(
      Provider<EmployeeIdEntryPresenter> presenterProvider, Provider<User> currentUserProvider,
      Provider<Account> accountProvider, Provider<FeatureRouter> featureRouterProvider) {
    this.presenterProvider = presenterProvider;
    this.currentUserProvider = currentUserProvider;
    this.accountProvider = accountProvider;
    this.featureRouterProvider = featureRouterProvider;
  }

  public static MembersInjector<EmployeeIdEntryActivity> create(
      Provider<EmployeeIdEntryPresenter> presenterProvider, Provider<User> currentUserProvider,
      Provider<Account> accountProvider, Provider<FeatureRouter> featureRouterProvider) {
    return new EmployeeIdEntryActivity_MembersInjector(presenterProvider, currentUserProvider, accountProvider, featureRouterProvider);
  }

  @Override
  public void injectMembers(EmployeeIdEntryActivity instance) {
    // The order is presenter, current user, account, then feature router. Each get() runs on every
    // injectMembers call, so a second injection reassigns all four fields with whatever the
    // bindings return at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectCurrentUser(instance, currentUserProvider.get());
    injectAccount(instance, accountProvider.get());
    injectFeatureRouter(instance, featureRouterProvider.get());
  }

  // Static, so a component can set this one field without building the injector; it only assigns,
  // with no null check.
  public static void injectPresenter(EmployeeIdEntryActivity instance,
      EmployeeIdEntryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCurrentUser(EmployeeIdEntryActivity instance, User currentUser) {
    instance.currentUser = currentUser;
  }

  public static void injectAccount(EmployeeIdEntryActivity instance, Account account) {
    instance.account = account;
  }

  public static void injectFeatureRouter(EmployeeIdEntryActivity instance,
      FeatureRouter featureRouter) {
    instance.featureRouter = featureRouter;
  }
}
