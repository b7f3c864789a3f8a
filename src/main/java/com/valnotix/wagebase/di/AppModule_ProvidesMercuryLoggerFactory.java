/*
 * Supplies a MercuryLogger that AppModule builds from five inputs: the APIEnvironment, a
 * MercuryApi, the current Account and User, and the application. The factory stores one provider
 * per input at construction and resolves all five on each get(), so the logger is built from
 * whatever those providers return at that moment. The module call sits in the static
 * providesMercuryLogger, which get() and direct callers share.
 */
package com.valnotix.wagebase.di;

import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wiw.mercury.MercuryApi;
import com.valnotix.wiw.mercury.MercuryLogger;
import com.cynovio.core.model.Account;
import com.cynovio.core.model.User;
import com.cynovio.core.pref.APIEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMercuryLoggerFactory implements Factory<MercuryLogger> {
  private final AppModule module;

  private final Provider<APIEnvironment> environmentProvider;

  private final Provider<MercuryApi> mercuryApiProvider;

  private final Provider<Account> accountProvider;

  private final Provider<User> userProvider;

  private final Provider<WageBaseApplication> appProvider;

  public AppModule_ProvidesMercuryLoggerFactory(AppModule module,
      Provider<APIEnvironment> environmentProvider, Provider<MercuryApi> mercuryApiProvider,
      Provider<Account> accountProvider, Provider<User> userProvider,
      Provider<WageBaseApplication> appProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.mercuryApiProvider = mercuryApiProvider;
    this.accountProvider = accountProvider;
    this.userProvider = userProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MercuryLogger get() {
    // Arguments are evaluated left to right, so the environment provider is asked first and the
    // application provider last; an exception from one skips the rest.
    return providesMercuryLogger(module, environmentProvider.get(), mercuryApiProvider.get(), accountProvider.get(), userProvider.get(), appProvider.get());
  }

  public static AppModule_ProvidesMercuryLoggerFactory create(AppModule module,
      Provider<APIEnvironment> environmentProvider, Provider<MercuryApi> mercuryApiProvider,
      Provider<Account> accountProvider, Provider<User> userProvider,
      Provider<WageBaseApplication> appProvider) {
    return new AppModule_ProvidesMercuryLoggerFactory(module, environmentProvider, mercuryApiProvider, accountProvider, userProvider, appProvider);
  }

  public static MercuryLogger providesMercuryLogger(AppModule instance,
      APIEnvironment environment, MercuryApi mercuryApi, Account account, User user,
      WageBaseApplication application) {
    // A null logger from the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesMercuryLogger(environment, mercuryApi, account, user, application));
  }
}
