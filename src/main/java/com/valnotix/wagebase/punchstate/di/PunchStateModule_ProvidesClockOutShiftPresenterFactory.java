/*
 * Supplies ClockOutShiftPresenter objects by delegating to
 * PunchStateModule.providesClockOutShiftPresenter. The factory holds the module and six providers.
 * One of them is a TerminalRepository, where the clock-in factories take a TerminalProvider. get()
 * resolves every provider and passes the values to the static provides method, which calls the
 * module and rejects a null result. create() builds the factory from the same arguments the
 * constructor takes.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.punchstate.fragment.ClockOutShiftPresenter;
import com.valnotix.wagebase.terminal.TerminalRepository;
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
public final class PunchStateModule_ProvidesClockOutShiftPresenterFactory implements Factory<ClockOutShiftPresenter> {
  // The module object whose method constructs the presenter. It is held directly and reused on
  // every get().
  private final PunchStateModule module;

  private final Provider<PunchStateProvider> punchStateProvider;

  // This factory needs the terminal repository rather than the TerminalProvider used by the
  // clock-in presenter factories.
  private final Provider<TerminalRepository> terminalRepositoryProvider;

  private final Provider<PunchStateRepository> punchStateRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MercuryLogger> mercuryLoggerProvider;

  // Provider of the CoroutineContextProvider, resolved on each get() and passed to the presenter
  // as is.
  private final Provider<CoroutineContextProvider> contextProvider;

  public PunchStateModule_ProvidesClockOutShiftPresenterFactory(PunchStateModule module,
      Provider<PunchStateProvider> punchStateProvider,
      Provider<TerminalRepository> terminalRepositoryProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.punchStateProvider = punchStateProvider;
    this.terminalRepositoryProvider = terminalRepositoryProvider;
    this.punchStateRepositoryProvider = punchStateRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.mercuryLoggerProvider = mercuryLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClockOutShiftPresenter get() {
    // Each call resolves all six providers, in the order of the module method's parameters.
    // Whether the presenter shares instances with other presenters depends on each provider's
    // binding.
    return providesClockOutShiftPresenter(module, punchStateProvider.get(), terminalRepositoryProvider.get(), punchStateRepositoryProvider.get(), eventBusProvider.get(), mercuryLoggerProvider.get(), contextProvider.get());
  }

  public static PunchStateModule_ProvidesClockOutShiftPresenterFactory create(
      PunchStateModule module, Provider<PunchStateProvider> punchStateProvider,
      Provider<TerminalRepository> terminalRepositoryProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // The arguments are passed positionally, so the order here must match the constructor's
    // parameter list.
    return new PunchStateModule_ProvidesClockOutShiftPresenterFactory(module, punchStateProvider, terminalRepositoryProvider, punchStateRepositoryProvider, eventBusProvider, mercuryLoggerProvider, contextProvider);
  }

  public static ClockOutShiftPresenter providesClockOutShiftPresenter(PunchStateModule module,
      PunchStateProvider punchStateProvider, TerminalRepository terminalRepository,
      PunchStateRepository punchStateRepository, EventBus eventBus, MercuryLogger mercuryLogger,
      CoroutineContextProvider contextProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers of get() always receive a presenter.
    return Preconditions.checkNotNullFromProvides(module.providesClockOutShiftPresenter(punchStateProvider, terminalRepository, punchStateRepository, eventBus, mercuryLogger, contextProvider));
  }
}
