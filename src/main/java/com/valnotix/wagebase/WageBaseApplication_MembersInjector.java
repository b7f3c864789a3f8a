/*
 * Sets five WageBaseApplication fields from Dagger providers: the worker factory, preferences,
 * database, terminal provider and coroutine context provider. create only wraps the providers.
 * injectMembers asks each provider for a value once per call, in field order, and passes it to a
 * static setter. The setters write the fields directly, so those fields must be reachable from
 * this package.
 */
package com.valnotix.wagebase;

import androidx.hilt.work.HiltWorkerFactory;

import com.valnotix.wagebase.db.WagebaseDB;
import com.valnotix.wagebase.prefs.AppPreferences;
import com.valnotix.wagebase.terminal.TerminalProvider;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WageBaseApplication_MembersInjector implements MembersInjector<WageBaseApplication> {
  // Providers are stored rather than values; get is only called inside injectMembers.
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  private final Provider<WagebaseDB> wagebaseDBProvider;

  private final Provider<TerminalProvider> terminalProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  // Arguments are stored as given; create passes them through unchanged and in the same order.
  public WageBaseApplication_MembersInjector(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<AppPreferences> appPrefsProvider, Provider<WagebaseDB> wagebaseDBProvider,
      Provider<TerminalProvider> terminalProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.wagebaseDBProvider = wagebaseDBProvider;
    this.terminalProvider = terminalProvider;
    this.contextProvider = contextProvider;
  }

  // Static factory matching the constructor's parameters.
  public static MembersInjector<WageBaseApplication> create(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<AppPreferences> appPrefsProvider, Provider<WagebaseDB> wagebaseDBProvider,
      Provider<TerminalProvider> terminalProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new WageBaseApplication_MembersInjector(hiltWorkerFactoryProvider, appPrefsProvider, wagebaseDBProvider, terminalProvider, contextProvider);
  }

  // Order only matters on failure. If the database provider throws, for example, terminalProvider
  // and contextProvider are left unassigned.
  @Override
  public void injectMembers(WageBaseApplication instance) {
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectWagebaseDB(instance, wagebaseDBProvider.get());
    injectTerminalProvider(instance, terminalProvider.get());
    injectContextProvider(instance, contextProvider.get());
  }

  // Each setter is static, so a single field can be assigned without building the injector.
  public static void injectHiltWorkerFactory(WageBaseApplication instance,
      HiltWorkerFactory hiltWorkerFactory) {
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }

  public static void injectAppPrefs(WageBaseApplication instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectWagebaseDB(WageBaseApplication instance, WagebaseDB wagebaseDB) {
    instance.wagebaseDB = wagebaseDB;
  }

  public static void injectTerminalProvider(WageBaseApplication instance,
      TerminalProvider terminalProvider) {
    instance.terminalProvider = terminalProvider;
  }

  public static void injectContextProvider(WageBaseApplication instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }
}
