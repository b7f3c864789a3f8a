/*
 * Supplies ClockInUnscheduledShiftPresenter objects by delegating to
 * PunchStateModule.providesClockInUnscheduledShiftPresenter. Its dependencies are the same as the
 * scheduled clock-in factory's except that ShiftsRepository is absent: eight providers in all,
 * including PunchStateRepository, UsersRepository and FeatureRouter. get() resolves every provider
 * and passes the values through the static provides method. That method calls the module and
 * rejects a null result. create() builds the factory from the module and providers.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.featureflags.FeatureRouter;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.punchstate.fragment.ClockInUnscheduledShiftPresenter;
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
public final class PunchStateModule_ProvidesClockInUnscheduledShiftPresenterFactory implements Factory<ClockInUnscheduledShiftPresenter> {
  // Module object that builds the presenter. It is held directly and shared across calls to get().
  private final PunchStateModule module;

  private final Provider<PunchStateProvider> punchStateProvider;

  private final Provider<TerminalProvider> terminalProvider;

  // Punch state repository, passed alongside punchStateProvider. The two are distinct
  // dependencies.
  private final Provider<PunchStateRepository> punchStateRepositoryProvider;

  private final Provider<UsersRepository> usersRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FeatureRouter> featureRouterProvider;

  private final Provider<MercuryLogger> mercuryLoggerProvider;

  // Resolved on each get() to the CoroutineContextProvider that the presenter receives.
  private final Provider<CoroutineContextProvider> contextProvider;

  public PunchStateModule_ProvidesClockInUnscheduledShiftPresenterFactory(PunchStateModule module,
      Provider<PunchStateProvider> punchStateProvider, Provider<TerminalProvider> terminalProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<FeatureRouter> featureRouterProvider, Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.punchStateProvider = punchStateProvider;
    this.terminalProvider = terminalProvider;
    this.punchStateRepositoryProvider = punchStateRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.featureRouterProvider = featureRouterProvider;
    this.mercuryLoggerProvider = mercuryLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClockInUnscheduledShiftPresenter get() {
    // Each call resolves all eight providers before the module is invoked. A failure in any
    // provider stops creation, and sharing of the resolved values depends on how each provider is
    // bound.
    return providesClockInUnscheduledShiftPresenter(module, punchStateProvider.get(), terminalProvider.get(), punchStateRepositoryProvider.get(), usersRepositoryProvider.get(), eventBusProvider.get(), featureRouterProvider.get(), mercuryLoggerProvider.get(), contextProvider.get());
  }

  public static PunchStateModule_ProvidesClockInUnscheduledShiftPresenterFactory create(
      PunchStateModule module, Provider<PunchStateProvider> punchStateProvider,
      Provider<TerminalProvider> terminalProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<FeatureRouter> featureRouterProvider, Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // Passes its arguments positionally to the constructor, so both parameter lists must stay in
    // the same order.
    return new PunchStateModule_ProvidesClockInUnscheduledShiftPresenterFactory(module, punchStateProvider, terminalProvider, punchStateRepositoryProvider, usersRepositoryProvider, eventBusProvider, featureRouterProvider, mercuryLoggerProvider, contextProvider);
  }

  public static ClockInUnscheduledShiftPresenter providesClockInUnscheduledShiftPresenter(
      PunchStateModule module, PunchStateProvider punchStateProvider,
      TerminalProvider terminalProvider, PunchStateRepository punchStateRepository,
      UsersRepository usersRepository, EventBus eventBus, FeatureRouter featureRouter,
      MercuryLogger mercuryLogger, CoroutineContextProvider contextProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(module.providesClockInUnscheduledShiftPresenter(punchStateProvider, terminalProvider, punchStateRepository, usersRepository, eventBus, featureRouter, mercuryLogger, contextProvider));
  }
}
