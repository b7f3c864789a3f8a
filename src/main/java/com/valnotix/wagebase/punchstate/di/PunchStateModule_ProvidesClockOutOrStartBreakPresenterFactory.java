/*
 * Supplies ClockOutOrStartBreakPresenter objects by delegating to
 * PunchStateModule.providesClockOutOrStartBreakPresenter. It has the smallest dependency set of
 * these presenter factories: five providers and no terminal, shift or user dependency. get()
 * resolves them and passes the values through the static provides method, which forwards them to
 * the module and rejects a null result.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.punchstate.fragment.ClockOutOrStartBreakPresenter;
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
public final class PunchStateModule_ProvidesClockOutOrStartBreakPresenterFactory implements Factory<ClockOutOrStartBreakPresenter> {
  // The module object that actually constructs the presenter. It is stored directly and reused on
  // each get().
  private final PunchStateModule module;

  // Unlike the clock-in factories, this factory's parameters put the repository before
  // punchStateProvider, following the module method's order.
  private final Provider<PunchStateRepository> punchStateRepositoryProvider;

  private final Provider<PunchStateProvider> punchStateProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MercuryLogger> mercuryLoggerProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public PunchStateModule_ProvidesClockOutOrStartBreakPresenterFactory(PunchStateModule module,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<PunchStateProvider> punchStateProvider, Provider<EventBus> eventBusProvider,
      Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.punchStateRepositoryProvider = punchStateRepositoryProvider;
    this.punchStateProvider = punchStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.mercuryLoggerProvider = mercuryLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClockOutOrStartBreakPresenter get() {
    // All five providers are resolved on each call. If any provider throws, no presenter is built.
    return providesClockOutOrStartBreakPresenter(module, punchStateRepositoryProvider.get(), punchStateProvider.get(), eventBusProvider.get(), mercuryLoggerProvider.get(), contextProvider.get());
  }

  public static PunchStateModule_ProvidesClockOutOrStartBreakPresenterFactory create(
      PunchStateModule module, Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<PunchStateProvider> punchStateProvider, Provider<EventBus> eventBusProvider,
      Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    // The arguments keep the constructor's order, with the repository ahead of punchStateProvider.
    return new PunchStateModule_ProvidesClockOutOrStartBreakPresenterFactory(module, punchStateRepositoryProvider, punchStateProvider, eventBusProvider, mercuryLoggerProvider, contextProvider);
  }

  public static ClockOutOrStartBreakPresenter providesClockOutOrStartBreakPresenter(
      PunchStateModule module, PunchStateRepository punchStateRepository,
      PunchStateProvider punchStateProvider, EventBus eventBus, MercuryLogger mercuryLogger,
      CoroutineContextProvider contextProvider) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so get()
    // never hands back null.
    return Preconditions.checkNotNullFromProvides(module.providesClockOutOrStartBreakPresenter(punchStateRepository, punchStateProvider, eventBus, mercuryLogger, contextProvider));
  }
}
