/*
 * Dagger factory that builds a ForgotPasswordPresenter from a ForgotPasswordModule and four
 * providers. The constructor or create stores them. Each get() resolves every provider once and
 * passes the values to the static providesForgotPasswordPresenter, which calls the module and
 * rejects null. No presenter is held between calls, so each get() calls the module again.
 */
package com.valnotix.wagebase.password.di;

import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.password.ForgotPasswordPresenter;
import com.cynovio.core.api.LoginApi;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ForgotPasswordPresenter by delegating to ForgotPasswordModule. Arguments are passed
 * in the parameter order of providesForgotPasswordPresenter, which differs from the presenter's
 * constructor order.
 */
public final class ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory implements Factory<ForgotPasswordPresenter> {
  /**
   * Fixed at construction; its providesForgotPasswordPresenter method does the actual building.
   */
  private final ForgotPasswordModule module;

  /**
   * The provider fields follow the module method's parameter order, and get() passes their values
   * in that order.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<WageBaseApplication> applicationProvider;

  public ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory(ForgotPasswordModule module,
      Provider<CoroutineContextProvider> contextProvider, Provider<LoginApi> loginApiProvider,
      Provider<EventBus> eventBusProvider, Provider<WageBaseApplication> applicationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginApiProvider = loginApiProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Providers resolve left to right on each call, so an exception from one stops the later ones.
    // The four parameter types all differ, so passing them out of order would not compile.
    return providesForgotPasswordPresenter(module, contextProvider.get(), loginApiProvider.get(), eventBusProvider.get(), applicationProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory create(
      ForgotPasswordModule module, Provider<CoroutineContextProvider> contextProvider,
      Provider<LoginApi> loginApiProvider, Provider<EventBus> eventBusProvider,
      Provider<WageBaseApplication> applicationProvider) {
    return new ForgotPasswordModule_ProvidesForgotPasswordPresenterFactory(module, contextProvider, loginApiProvider, eventBusProvider, applicationProvider);
  }

  /**
   * Takes resolved values rather than providers, so a caller that already holds them can build a
   * presenter without a factory instance.
   */
  public static ForgotPasswordPresenter providesForgotPasswordPresenter(
      ForgotPasswordModule instance, CoroutineContextProvider contextProvider, LoginApi loginApi,
      EventBus eventBus, WageBaseApplication application) {
    // If the module returns null, this throws instead of handing a null presenter to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesForgotPasswordPresenter(contextProvider, loginApi, eventBus, application));
  }
}
