/*
 * Supplies an UnlockTerminalPresenter by pulling one value from each of eight providers and
 * passing them, with the module, to the module's providesPresenter method. Each get() call reads
 * the providers again, so whether dependencies are shared depends on how those providers are
 * scoped. The static providesPresenter lets a caller that already holds the values skip the
 * providers. create is the entry point that wires the providers in. A null returned by the module
 * is rejected and never handed out.
 */
package com.valnotix.wagebase.terminal;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.login.LoginController;
import com.valnotix.wagebase.users.AuthUserProvider;
import com.valnotix.wagebase.users.UsersRepository;
import com.cynovio.core.api.WorkgroupApi;
import com.cynovio.core.model.Account;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnlockTerminalModule_ProvidesPresenterFactory implements Factory<UnlockTerminalPresenter> {
  /**
   * Module whose providesPresenter builds the presenter; the same instance is used for every get()
   * call.
   */
  private final UnlockTerminalModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<Account> accountProvider;

  private final Provider<LoginController> loginControllerProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<WorkgroupApi> workgroupApiProvider;

  private final Provider<AuthUserProvider> authUserProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public UnlockTerminalModule_ProvidesPresenterFactory(UnlockTerminalModule module,
      Provider<WageBaseApplication> appProvider, Provider<Account> accountProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<WorkgroupApi> workgroupApiProvider, Provider<AuthUserProvider> authUserProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.accountProvider = accountProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.workgroupApiProvider = workgroupApiProvider;
    this.authUserProvider = authUserProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UnlockTerminalPresenter get() {
    // Argument order must match the module method's parameters: app, account, login controller,
    // users repository, workgroup API, auth user provider, sign-in client, then coroutine context
    // provider. Nothing is cached here, so each call asks every provider anew.
    return providesPresenter(module, appProvider.get(), accountProvider.get(), loginControllerProvider.get(), usersRepositoryProvider.get(), workgroupApiProvider.get(), authUserProvider.get(), googleSignInClientProvider.get(), contextProvider.get());
  }

  public static UnlockTerminalModule_ProvidesPresenterFactory create(
      UnlockTerminalModule module, Provider<WageBaseApplication> appProvider,
      Provider<Account> accountProvider, Provider<LoginController> loginControllerProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<WorkgroupApi> workgroupApiProvider, Provider<AuthUserProvider> authUserProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new UnlockTerminalModule_ProvidesPresenterFactory(module, appProvider, accountProvider, loginControllerProvider, usersRepositoryProvider, workgroupApiProvider, authUserProvider, googleSignInClientProvider, contextProvider);
  }

  public static UnlockTerminalPresenter providesPresenter(UnlockTerminalModule instance,
      WageBaseApplication app, Account account, LoginController loginController,
      UsersRepository usersRepository, WorkgroupApi workgroupApi, AuthUserProvider authUserProvider,
      GoogleSignInClient googleSignInClient, CoroutineContextProvider contextProvider) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(app, account, loginController, usersRepository, workgroupApi, authUserProvider, googleSignInClient, contextProvider));
  }
}
