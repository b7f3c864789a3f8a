/*
 * Supplies the employee ID entry screen's presenter from eleven stored inputs: the module plus ten
 * providers. Construction only stores them. get() resolves the ten providers and hands the values
 * to the static providesPresenter, which calls the module's method of the same name and passes its
 * result through a non-null check. Whether the presenter's dependencies are shared with other
 * objects is decided by the providers, not here.
 */
package com.valnotix.wagebase.terminal;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.login.LoginController;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.users.AuthUserProvider;
import com.valnotix.wagebase.users.UsersRepository;
import com.valnotix.wagebase.util.helpers.WIWErrorHelper;
import com.cynovio.core.model.Account;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an EmployeeIdEntryPresenter by delegating to the module's providesPresenter. Nothing is
 * cached here, so every get() call builds a new presenter.
 */
public final class EmployeeIdEntryModule_ProvidesPresenterFactory implements Factory<EmployeeIdEntryPresenter> {
  /**
   * Kept as an instance because the module's providesPresenter is called on it; a null module
   * fails with a NullPointerException inside providesPresenter on the first get().
   */
  private final EmployeeIdEntryModule module;

  private final Provider<Account> accountProvider;

  private final Provider<LoginController> loginControllerProvider;

  /**
   * authUserProvider and terminalProvider hold providers of AuthUserProvider and TerminalProvider,
   * so get() passes the resolved objects to the module, not the Provider wrappers.
   */
  private final Provider<AuthUserProvider> authUserProvider;

  private final Provider<PunchStateRepository> punchStateRepositoryProvider;

  private final Provider<TerminalRepository> terminalRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<TerminalProvider> terminalProvider;

  private final Provider<WIWErrorHelper> errorHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The CoroutineContextProvider resolved from this is handed through to the module unchanged.
   */
  private final Provider<CoroutineContextProvider> contextProvider;

  public EmployeeIdEntryModule_ProvidesPresenterFactory(EmployeeIdEntryModule module,
      Provider<Account> accountProvider, Provider<LoginController> loginControllerProvider,
      Provider<AuthUserProvider> authUserProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<TerminalRepository> terminalRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<TerminalProvider> terminalProvider, Provider<WIWErrorHelper> errorHelperProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
    // Fields are assigned without null checks; a null provider is only noticed when get() calls
    // it.
    this.module = module;
    this.accountProvider = accountProvider;
    this.loginControllerProvider = loginControllerProvider;
    this.authUserProvider = authUserProvider;
    this.punchStateRepositoryProvider = punchStateRepositoryProvider;
    this.terminalRepositoryProvider = terminalRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.terminalProvider = terminalProvider;
    this.errorHelperProvider = errorHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmployeeIdEntryPresenter get() {
    // All ten providers are queried on every call, in the parameter order of providesPresenter.
    return providesPresenter(module, accountProvider.get(), loginControllerProvider.get(), authUserProvider.get(), punchStateRepositoryProvider.get(), terminalRepositoryProvider.get(), usersRepositoryProvider.get(), terminalProvider.get(), errorHelperProvider.get(), eventBusProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the module and providers. No dependency is resolved until get() is called.
   */
  public static EmployeeIdEntryModule_ProvidesPresenterFactory create(
      EmployeeIdEntryModule module, Provider<Account> accountProvider,
      Provider<LoginController> loginControllerProvider,
      Provider<AuthUserProvider> authUserProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<TerminalRepository> terminalRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider,
      Provider<TerminalProvider> terminalProvider, Provider<WIWErrorHelper> errorHelperProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
    // Does exactly what the constructor does, with the same argument order.
    return new EmployeeIdEntryModule_ProvidesPresenterFactory(module, accountProvider, loginControllerProvider, authUserProvider, punchStateRepositoryProvider, terminalRepositoryProvider, usersRepositoryProvider, terminalProvider, errorHelperProvider, eventBusProvider, contextProvider);
  }

  /**
   * Public and static so a caller that already holds resolved values can build the presenter
   * without a factory instance; the values reach the module in the order they arrive here.
   */
  public static EmployeeIdEntryPresenter providesPresenter(EmployeeIdEntryModule instance,
      Account account, LoginController loginController, AuthUserProvider authUserProvider,
      PunchStateRepository punchStateRepository, TerminalRepository terminalRepository,
      UsersRepository usersRepository, TerminalProvider terminalProvider,
      WIWErrorHelper errorHelper, EventBus eventBus, CoroutineContextProvider contextProvider) {
    // If the module returns null, this throws instead of handing a null presenter to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(account, loginController, authUserProvider, punchStateRepository, terminalRepository, usersRepository, terminalProvider, errorHelper, eventBus, contextProvider));
  }
}
