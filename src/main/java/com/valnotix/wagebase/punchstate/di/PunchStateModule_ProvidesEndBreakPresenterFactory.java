/*
 * Builds EndBreakPresenter instances by passing five dependencies to
 * PunchStateModule.providesEndBreakPresenter: the punch-state provider and repository, the event
 * bus, the logger and the coroutine context provider. A caller builds the factory with create or
 * the constructor, then calls get(). get() resolves every provider and hands the results to the
 * static providesEndBreakPresenter, which can also be called directly with values already
 * resolved. No result is cached here, so whether instances are reused depends on the module and on
 * any scoping around this factory.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.punchstate.fragment.EndBreakPresenter;
import com.valnotix.wiw.mercury.MercuryLogger;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only silences compiler and lint warnings raised by the generic Provider code; it has no runtime
 * effect.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PunchStateModule_ProvidesEndBreakPresenterFactory implements Factory<EndBreakPresenter> {
  // Receives the providesEndBreakPresenter call; it is final, so one factory always builds through
  // the same module.
  private final PunchStateModule module;

  // Providers are kept unresolved so that each get() asks them again; a provider bound as a
  // singleton still yields the same object each time.
  private final Provider<PunchStateProvider> punchStateProvider;

  private final Provider<PunchStateRepository> punchStateRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MercuryLogger> mercuryLoggerProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  // Stores each argument as given, with no null checks; a null module or provider only fails, with
  // a NullPointerException, once get() runs.
  public PunchStateModule_ProvidesEndBreakPresenterFactory(PunchStateModule module,
      Provider<PunchStateProvider> punchStateProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    this.module = module;
    this.punchStateProvider = punchStateProvider;
    this.punchStateRepositoryProvider = punchStateRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.mercuryLoggerProvider = mercuryLoggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EndBreakPresenter get() {
    // Argument order follows providesEndBreakPresenter. Each call queries all five providers
    // and returns a new presenter.
    return providesEndBreakPresenter(module, punchStateProvider.get(), punchStateRepositoryProvider.get(), eventBusProvider.get(), mercuryLoggerProvider.get(), contextProvider.get());
  }

  // Only stores the module and providers; nothing is resolved until get().
  public static PunchStateModule_ProvidesEndBreakPresenterFactory create(PunchStateModule module,
      Provider<PunchStateProvider> punchStateProvider,
      Provider<PunchStateRepository> punchStateRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<MercuryLogger> mercuryLoggerProvider,
      Provider<CoroutineContextProvider> contextProvider) {
    return new PunchStateModule_ProvidesEndBreakPresenterFactory(module, punchStateProvider, punchStateRepositoryProvider, eventBusProvider, mercuryLoggerProvider, contextProvider);
  }

  public static EndBreakPresenter providesEndBreakPresenter(PunchStateModule module,
      PunchStateProvider punchStateProvider, PunchStateRepository punchStateRepository,
      EventBus eventBus, MercuryLogger mercuryLogger, CoroutineContextProvider contextProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesEndBreakPresenter(punchStateProvider, punchStateRepository, eventBus, mercuryLogger, contextProvider));
  }
}
