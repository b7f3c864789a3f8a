/*
 * Supplies ClockInShiftPresenter objects by delegating to
 * PunchStateModule.providesClockInShiftPresenter. The factory keeps the module and nine providers.
 * Among them are PunchStateRepository, ShiftsRepository, UsersRepository and FeatureRouter, on top
 * of the punch state, terminal, event, logging and coroutine dependencies. get() resolves them all
 * and routes the values through the static provides method, which forwards them to the module and
 * refuses a null result. create() is the static way to build the factory.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.featureflags.FeatureRouter;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.punchstate.fragment.ClockInShiftPresenter;
import com.valnotix.wagebase.shifts.ShiftsRepository;
import com.valnotix.wagebase.terminal.TerminalProvider;
import com.valnotix.wagebase.users.UsersRepository;
import com.valnotix.wiw.mercury.MercuryLogger;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PunchStateModule_ProvidesClockInShiftPresenterFactory implements Factory<ClockInShiftPresenter> {
  // The module object that performs the construction. It is stored directly, not behind a
  // provider, and is reused for every presenter this factory builds.
  private final PunchStateModule module;

  private final Provider<PunchStateProvider> punchStateProvider;

  private final Provider<TerminalProvider> terminalProvider;

  // The repository for punch state, kept separate from punchStateProvider. Both are passed to the
  // module.
  private final Provider<PunchStateRepository> punchStateRepositoryProvider;

  private final Provider<ShiftsRepository> shiftsRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeatureRouter> featureRouterProvider;

  private final Provider<MercuryLogger> mercuryLoggerProvider;

  // Provider of the CoroutineContextProvider, which is resolved on each get() and handed to the
  // presenter unchanged.
  private final Provider<CoroutineContextProvider> contextProvider;

  public PunchStateModule_ProvidesClockInShiftPresenterFactory(PunchStateModule module,
      Provider<PunchStateProvider> punchStateProvider, Provider<TerminalProvider> terminalProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<ShiftsRepository> shiftsRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<FeatureRouter> featureRouterProvider, Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.punchStateProvider = punchStateProvider;
    this.terminalProvider = terminalProvider;
    this.punchStateRepositoryProvider = punchStateRepositoryProvider;
    this.shiftsRepositoryProvider = shiftsRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.featureRouterProvider = featureRouterProvider;
    this.mercuryLoggerProvider = mercuryLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClockInShiftPresenter get() {
    // All nine providers are resolved on every call, in the order of the module method's
    // parameters. An exception from any of them propagates and no presenter is built.
    return providesClockInShiftPresenter(module, punchStateProvider.get(), terminalProvider.get(), punchStateRepositoryProvider.get(), shiftsRepositoryProvider.get(), usersRepositoryProvider.get(), eventBusProvider.get(), featureRouterProvider.get(), mercuryLoggerProvider.get(), contextProvider.get());
  }

  public static PunchStateModule_ProvidesClockInShiftPresenterFactory create(
      PunchStateModule module, Provider<PunchStateProvider> punchStateProvider,
      Provider<TerminalProvider> terminalProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<ShiftsRepository> shiftsRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<FeatureRouter> featureRouterProvider, Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // Arguments are passed through positionally, so the parameter order here must match the
    // constructor's.
    return new PunchStateModule_ProvidesClockInShiftPresenterFactory(module, punchStateProvider, terminalProvider, punchStateRepositoryProvider, shiftsRepositoryProvider, usersRepositoryProvider, eventBusProvider, featureRouterProvider, mercuryLoggerProvider, contextProvider);
  }

  public static ClockInShiftPresenter providesClockInShiftPresenter(PunchStateModule module,
      PunchStateProvider punchStateProvider, TerminalProvider terminalProvider,
      PunchStateRepository punchStateRepository, ShiftsRepository shiftsRepository,
      UsersRepository usersRepository, EventBus eventBus, FeatureRouter featureRouter,
      MercuryLogger mercuryLogger, CoroutineContextProvider contextProvider) {
    // The module method receives the nine resolved values. checkNotNullFromProvides turns a null
    // return into a NullPointerException rather than a null presenter.
    return Preconditions.checkNotNullFromProvides(module.providesClockInShiftPresenter(punchStateProvider, terminalProvider, punchStateRepository, shiftsRepository, usersRepository, eventBus, featureRouter, mercuryLogger, contextProvider));
  }
}
