/*
 * Sets four LaunchActivity fields from Dagger providers: the application, terminal provider,
 * preferences and login controller. create only wraps the providers. injectMembers asks each
 * provider for a value once per call, in a fixed order, and passes it to a static setter. The
 * setters write the fields directly, so those fields must be visible from this package.
 */
package com.valnotix.wagebase;

import com.valnotix.wagebase.login.LoginController;
import com.valnotix.wagebase.prefs.AppPreferences;
import com.valnotix.wagebase.terminal.TerminalProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  // Providers are stored rather than values. Whether get returns a shared or a fresh instance
  // depends on each binding's scope.
  private final Provider<WageBaseApplication> applicationProvider;

  private final Provider<TerminalProvider> terminalProvider;

  private final Provider<AppPreferences> prefsProvider;

  private final Provider<LoginController> loginControllerProvider;

  public LaunchActivity_MembersInjector(Provider<WageBaseApplication> applicationProvider,
      Provider<TerminalProvider> terminalProvider, Provider<AppPreferences> prefsProvider,
      Provider<LoginController> loginControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.terminalProvider = terminalProvider;
    this.prefsProvider = prefsProvider;
    this.loginControllerProvider = loginControllerProvider;
  }

  // Static factory with the same parameters as the constructor, in the same order.
  public static MembersInjector<LaunchActivity> create(
      Provider<WageBaseApplication> applicationProvider,
      Provider<TerminalProvider> terminalProvider, Provider<AppPreferences> prefsProvider,
      Provider<LoginController> loginControllerProvider) {
    return new LaunchActivity_MembersInjector(applicationProvider, terminalProvider, prefsProvider, loginControllerProvider);
  }

  // If a provider throws, the fields after it stay unassigned. For example, a failing prefs
  // provider leaves loginController untouched.
  @Override
  public void injectMembers(LaunchActivity instance) {
    injectApplication(instance, applicationProvider.get());
    injectTerminalProvider(instance, terminalProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectLoginController(instance, loginControllerProvider.get());
  }

  // Each setter is static, so one field can be assigned without building the injector.
  public static void injectApplication(LaunchActivity instance, WageBaseApplication application) {
    instance.application = application;
  }

  public static void injectTerminalProvider(LaunchActivity instance,
      TerminalProvider terminalProvider) {
    instance.terminalProvider = terminalProvider;
  }

  public static void injectPrefs(LaunchActivity instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectLoginController(LaunchActivity instance, LoginController loginController) {
    instance.loginController = loginController;
  }
}
