/*
 * Assembles a PunchStateRepository from thirteen dependencies and passes them, together with the
 * module, to PunchStateModule.providesRepository. The dependencies are the application, the
 * punch-state and terminal providers, four API clients and six repositories. Construction only
 * records the providers, and every lookup happens in get(). get() resolves each provider in
 * declaration order and then calls the static providesRepository. Because lookup is deferred,
 * creating this factory resolves none of the API clients or repositories.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.locations.LocationsRepository;
import com.valnotix.wagebase.positions.PositionsRepository;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.punchstate.PunchStateRepository;
import com.valnotix.wagebase.shifts.ShiftsRepository;
import com.valnotix.wagebase.sites.SitesRepository;
import com.valnotix.wagebase.terminal.TerminalProvider;
import com.valnotix.wagebase.terminal.TerminalRepository;
import com.valnotix.wagebase.users.UsersRepository;
import com.cynovio.core.api.PunchApi;
import com.cynovio.core.api.PunchJankApi;
import com.cynovio.core.api.ShiftBreaksApi;
import com.cynovio.core.api.TimesV2Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Warning suppression only; it has no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PunchStateModule_ProvidesRepositoryFactory implements Factory<PunchStateRepository> {
  // The module whose providesRepository does the actual construction; this class adds no logic
  // beyond resolving the arguments.
  private final PunchStateModule module;

  // Supplies the application object, passed as the first argument after the module.
  private final Provider<WageBaseApplication> appProvider;

  // The presenter factories in this package request the same PunchStateProvider type; whether they
  // all receive one shared instance depends on its binding, not on this class.
  private final Provider<PunchStateProvider> punchStateProvider;

  private final Provider<TerminalProvider> terminalProvider;

  // First of the four API client providers; they are resolved together with the repositories on
  // each get(), not when the factory is created.
  private final Provider<PunchApi> punchApiProvider;

  private final Provider<PunchJankApi> punchJankApiProvider;

  private final Provider<ShiftBreaksApi> shiftBreaksApiProvider;

  private final Provider<TimesV2Api> timesV2ApiProvider;

  // First of the six repository providers, passed after the API clients in the order
  // providesRepository declares them.
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<PositionsRepository> positionsRepositoryProvider;

  private final Provider<ShiftsRepository> shiftsRepositoryProvider;

  private final Provider<SitesRepository> sitesRepositoryProvider;

  private final Provider<TerminalRepository> terminalRepositoryProvider;

  // Last argument of providesRepository; if any provider call in get() throws, get() stops before
  // the module is reached.
  private final Provider<UsersRepository> usersRepositoryProvider;

  // Accepts the module and all thirteen providers and copies them into final fields without checks
  // or resolution, so an unusable binding is noticed only when get() runs.
  public PunchStateModule_ProvidesRepositoryFactory(PunchStateModule module,
      Provider<WageBaseApplication> appProvider, Provider<PunchStateProvider> punchStateProvider,
      Provider<TerminalProvider> terminalProvider, Provider<PunchApi> punchApiProvider,
      Provider<PunchJankApi> punchJankApiProvider,
      Provider<ShiftBreaksApi> shiftBreaksApiProvider, Provider<TimesV2Api> timesV2ApiProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PositionsRepository> positionsRepositoryProvider,
      Provider<ShiftsRepository> shiftsRepositoryProvider,
      Provider<SitesRepository> sitesRepositoryProvider,
      Provider<TerminalRepository> terminalRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.punchStateProvider = punchStateProvider;
    this.terminalProvider = terminalProvider;
    this.punchApiProvider = punchApiProvider;
    this.punchJankApiProvider = punchJankApiProvider;
    this.shiftBreaksApiProvider = shiftBreaksApiProvider;
    this.timesV2ApiProvider = timesV2ApiProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.positionsRepositoryProvider = positionsRepositoryProvider;
    this.shiftsRepositoryProvider = shiftsRepositoryProvider;
    this.sitesRepositoryProvider = sitesRepositoryProvider;
    this.terminalRepositoryProvider = terminalRepositoryProvider;
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public PunchStateRepository get() {
    // Arguments are pulled from the providers in the exact parameter order of
    // providesRepository. Every provider is queried on every call.
    return providesRepository(module, appProvider.get(), punchStateProvider.get(), terminalProvider.get(), punchApiProvider.get(), punchJankApiProvider.get(), shiftBreaksApiProvider.get(), timesV2ApiProvider.get(), locationsRepositoryProvider.get(), positionsRepositoryProvider.get(), shiftsRepositoryProvider.get(), sitesRepositoryProvider.get(), terminalRepositoryProvider.get(), usersRepositoryProvider.get());
  }

  // Only stores the module and providers; nothing is resolved until get().
  public static PunchStateModule_ProvidesRepositoryFactory create(PunchStateModule module,
      Provider<WageBaseApplication> appProvider, Provider<PunchStateProvider> punchStateProvider,
      Provider<TerminalProvider> terminalProvider, Provider<PunchApi> punchApiProvider,
      Provider<PunchJankApi> punchJankApiProvider,
      Provider<ShiftBreaksApi> shiftBreaksApiProvider, Provider<TimesV2Api> timesV2ApiProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<PositionsRepository> positionsRepositoryProvider,
      Provider<ShiftsRepository> shiftsRepositoryProvider,
      Provider<SitesRepository> sitesRepositoryProvider,
      Provider<TerminalRepository> terminalRepositoryProvider,
      Provider<UsersRepository> usersRepositoryProvider) {
    // Equivalent to calling the constructor; it adds no validation and no caching.
    return new PunchStateModule_ProvidesRepositoryFactory(module, appProvider, punchStateProvider, terminalProvider, punchApiProvider, punchJankApiProvider, shiftBreaksApiProvider, timesV2ApiProvider, locationsRepositoryProvider, positionsRepositoryProvider, shiftsRepositoryProvider, sitesRepositoryProvider, terminalRepositoryProvider, usersRepositoryProvider);
  }

  // Lets a caller that already holds resolved dependencies build the repository without a factory
  // instance or any Provider lookups.
  public static PunchStateRepository providesRepository(PunchStateModule module,
      WageBaseApplication app, PunchStateProvider punchStateProvider,
      TerminalProvider terminalProvider, PunchApi punchApi, PunchJankApi punchJankApi,
      ShiftBreaksApi shiftBreaksApi, TimesV2Api timesV2Api,
      LocationsRepository locationsRepository, PositionsRepository positionsRepository,
      ShiftsRepository shiftsRepository, SitesRepository sitesRepository,
      TerminalRepository terminalRepository, UsersRepository usersRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesRepository(app, punchStateProvider, terminalProvider, punchApi, punchJankApi, shiftBreaksApi, timesV2Api, locationsRepository, positionsRepository, shiftsRepository, sitesRepository, terminalRepository, usersRepository));
  }
}
