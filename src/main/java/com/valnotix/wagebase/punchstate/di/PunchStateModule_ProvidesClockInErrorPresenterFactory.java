/*
 * Supplies ClockInErrorPresenter objects by delegating to
 * PunchStateModule.providesClockInErrorPresenter. The factory stores the module and eight
 * providers. get() resolves each provider and passes the values to the static
 * providesClockInErrorPresenter, which calls the module and rejects a null result. create() builds
 * the factory from providers. The static provides method can also be called directly with values
 * that are already resolved.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.locations.LocationsRepository;
import com.valnotix.wagebase.positions.PositionsRepository;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.punchstate.fragment.ClockInErrorPresenter;
import com.valnotix.wagebase.shifts.ShiftsRepository;
import com.valnotix.wagebase.terminal.TerminalProvider;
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
public final class PunchStateModule_ProvidesClockInErrorPresenterFactory implements Factory<ClockInErrorPresenter> {
  // The module object whose method actually constructs the presenter. It is held as a plain object
  // rather than a provider, so it is never resolved.
  private final PunchStateModule module;

  private final Provider<PunchStateProvider> punchStateProvider;

  private final Provider<TerminalProvider> terminalProvider;

  private final Provider<PositionsRepository> positionsRepositoryProvider;

  private final Provider<ShiftsRepository> shiftsRepositoryProvider;

  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MercuryLogger> mercuryLoggerProvider;

  // Typed as a provider of CoroutineContextProvider, so get() unwraps it once and the presenter
  // receives the CoroutineContextProvider itself.
  private final Provider<CoroutineContextProvider> contextProvider;

  public PunchStateModule_ProvidesClockInErrorPresenterFactory(PunchStateModule module,
      Provider<PunchStateProvider> punchStateProvider, Provider<TerminalProvider> terminalProvider,
      Provider<PositionsRepository> positionsRepositoryProvider,
      Provider<ShiftsRepository> shiftsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.punchStateProvider = punchStateProvider;
    this.terminalProvider = terminalProvider;
    this.positionsRepositoryProvider = positionsRepositoryProvider;
    this.shiftsRepositoryProvider = shiftsRepositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.mercuryLoggerProvider = mercuryLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClockInErrorPresenter get() {
    // Each call resolves all eight providers before building, so a provider that throws stops the
    // presenter from being created. Whether the values are fresh or shared depends on each
    // provider's own binding.
    return providesClockInErrorPresenter(module, punchStateProvider.get(), terminalProvider.get(), positionsRepositoryProvider.get(), shiftsRepositoryProvider.get(), locationsRepositoryProvider.get(), eventBusProvider.get(), mercuryLoggerProvider.get(), contextProvider.get());
  }

  public static PunchStateModule_ProvidesClockInErrorPresenterFactory create(PunchStateModule module,
      Provider<PunchStateProvider> punchStateProvider, Provider<TerminalProvider> terminalProvider,
      Provider<PositionsRepository> positionsRepositoryProvider,
      Provider<ShiftsRepository> shiftsRepositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider, Provider<EventBus> eventBusProvider,
      Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // The constructor and create() take the same arguments in the same order, so a new dependency
    // must be added to both and to get().
    return new PunchStateModule_ProvidesClockInErrorPresenterFactory(module, punchStateProvider, terminalProvider, positionsRepositoryProvider, shiftsRepositoryProvider, locationsRepositoryProvider, eventBusProvider, mercuryLoggerProvider, contextProvider);
  }

  public static ClockInErrorPresenter providesClockInErrorPresenter(PunchStateModule module,
      PunchStateProvider punchStateProvider, TerminalProvider terminalProvider,
      PositionsRepository positionsRepository, ShiftsRepository shiftsRepository,
      LocationsRepository locationsRepository, EventBus eventBus, MercuryLogger mercuryLogger,
      CoroutineContextProvider contextProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.providesClockInErrorPresenter(punchStateProvider, terminalProvider, positionsRepository, shiftsRepository, locationsRepository, eventBus, mercuryLogger, contextProvider));
  }
}
