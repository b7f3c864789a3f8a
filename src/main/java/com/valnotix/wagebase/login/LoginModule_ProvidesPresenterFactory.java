/*
 * Dagger factory that builds a LoginPresenter from a LoginModule and three providers. The
 * constructor or create stores them. Each get() resolves every provider once and hands the values
 * to the static providesPresenter, which calls the module and rejects a null result.
 */
package com.valnotix.wagebase.login;

import com.valnotix.wagebase.WageBaseApplication;
import com.cynovio.core.api.LoginApi;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LoginPresenter by delegating to LoginModule.providesPresenter. Nothing is cached
 * here, so every get() call builds a new presenter.
 */
public final class LoginModule_ProvidesPresenterFactory implements Factory<LoginPresenter> {
  /**
   * Fixed at construction; its providesPresenter method does the actual building.
   */
  private final LoginModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public LoginModule_ProvidesPresenterFactory(LoginModule module,
      Provider<WageBaseApplication> appProvider, Provider<LoginApi> loginApiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.loginApiProvider = loginApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers resolve left to right on every call, in the module method's parameter order: app,
    // login API, coroutine contexts.
    return providesPresenter(module, appProvider.get(), loginApiProvider.get(), contextProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static LoginModule_ProvidesPresenterFactory create(LoginModule module,
      Provider<WageBaseApplication> appProvider, Provider<LoginApi> loginApiProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new LoginModule_ProvidesPresenterFactory(module, appProvider, loginApiProvider, contextProvider);
  }

  /**
   * Takes resolved values rather than providers, so a caller that already holds them can build a
   * presenter without a factory instance.
   */
  public static LoginPresenter providesPresenter(LoginModule instance, WageBaseApplication app,
      LoginApi loginApi, CoroutineContextProvider contextProvider) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(app, loginApi, contextProvider));
  }
}
