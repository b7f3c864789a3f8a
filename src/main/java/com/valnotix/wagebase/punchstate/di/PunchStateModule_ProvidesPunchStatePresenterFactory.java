/*
 * Produces PunchStatePresenter instances by passing six dependencies to
 * PunchStateModule.providesPunchStatePresenter: the terminal provider, the punch-state and users
 * repositories, the account, the event bus and the coroutine context provider. The object holds
 * only the module and the unresolved providers. get() resolves them left to right and delegates to
 * the static providesPunchStatePresenter, which a caller can also use directly with resolved
 * values. Nothing is cached, so reuse of the result depends on the module and on any scoping
 * applied around this factory.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.punchstate.fragment.PunchStatePresenter;
import com.valnotix.wagebase.terminal.TerminalProvider;
import com.valnotix.wagebase.users.UsersRepository;
import com.cynovio.core.model.Account;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Silences compiler and lint warnings only; removing it changes no runtime behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PunchStateModule_ProvidesPunchStatePresenterFactory implements Factory<PunchStatePresenter> {
  // Target of the delegated call; it is final, so one factory always builds through the same
  // module instance.
  private final PunchStateModule module;

  private final Provider<TerminalProvider> terminalProvider;

  private final Provider<PunchStateRepository> punchStateRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  // The Account comes through a provider like the other dependencies, so get() receives whatever
  // Account the binding yields at call time, not one fixed when the factory was built.
  private final Provider<Account> accountProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  // Copies each argument into a final field unchanged and without null checks; a null module or
  // provider only fails, with a NullPointerException, once get() runs.
  public PunchStateModule_ProvidesPunchStatePresenterFactory(PunchStateModule module,
      Provider<TerminalProvider> terminalProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<Account> accountProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.terminalProvider = terminalProvider;
    this.punchStateRepositoryProvider = punchStateRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.accountProvider = accountProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PunchStatePresenter get() {
    // Argument order follows providesPunchStatePresenter. Each call queries all six providers and
    // returns a new presenter.
    return providesPunchStatePresenter(module, terminalProvider.get(), punchStateRepositoryProvider.get(), usersRepositoryProvider.get(), accountProvider.get(), eventBusProvider.get(), contextProvider.get());
  }

  // Only stores the module and providers; nothing is resolved until get().
  public static PunchStateModule_ProvidesPunchStatePresenterFactory create(PunchStateModule module,
      Provider<TerminalProvider> terminalProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<Account> accountProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
    return new PunchStateModule_ProvidesPunchStatePresenterFactory(module, terminalProvider, punchStateRepositoryProvider, usersRepositoryProvider, accountProvider, eventBusProvider, contextProvider);
  }

  // Usable without a factory instance when a caller already holds resolved dependencies; each
  // argument is passed straight through in the same order.
  public static PunchStatePresenter providesPunchStatePresenter(PunchStateModule module,
      TerminalProvider terminalProvider, PunchStateRepository punchStateRepository,
      UsersRepository usersRepository, Account account, EventBus eventBus,
      CoroutineContextProvider contextProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesPunchStatePresenter(terminalProvider, punchStateRepository, usersRepository, account, eventBus, contextProvider));
  }
}
