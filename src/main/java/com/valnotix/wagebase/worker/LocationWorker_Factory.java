/*
 * Builds LocationWorker objects from two kinds of input: the Context and WorkerParameters passed
 * to each call, and the locations repository, database and terminal provider drawn from Dagger
 * Providers kept since construction. get reads each Provider again on every call, then passes all
 * five values to newInstance, which calls the worker constructor.
 */
package com.valnotix.wagebase.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.valnotix.wagebase.db.WagebaseDB;
import com.valnotix.wagebase.locations.LocationsRepository;
import com.valnotix.wagebase.terminal.TerminalProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationWorker_Factory {
  // The Providers are stored rather than their values, so each worker receives whatever a Provider
  // yields when that worker is built.
  private final Provider<LocationsRepository> locationsRepositoryProvider;

  private final Provider<WagebaseDB> wagebaseDBProvider;

  private final Provider<TerminalProvider> terminalProvider;

  public LocationWorker_Factory(Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<WagebaseDB> wagebaseDBProvider, Provider<TerminalProvider> terminalProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.wagebaseDBProvider = wagebaseDBProvider;
    this.terminalProvider = terminalProvider;
  }

  public LocationWorker get(Context context, WorkerParameters workerParams) {
    // The order here must match newInstance: context, params, repository, database, terminal
    // provider.
    return newInstance(context, workerParams, locationsRepositoryProvider.get(), wagebaseDBProvider.get(), terminalProvider.get());
  }

  public static LocationWorker_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<WagebaseDB> wagebaseDBProvider, Provider<TerminalProvider> terminalProvider) {
    return new LocationWorker_Factory(locationsRepositoryProvider, wagebaseDBProvider, terminalProvider);
  }

  // Static, so code that already holds concrete dependencies can build a worker without any
  // Provider.
  public static LocationWorker newInstance(Context context, WorkerParameters workerParams,
      LocationsRepository locationsRepository, WagebaseDB wagebaseDB,
      TerminalProvider terminalProvider) {
    return new LocationWorker(context, workerParams, locationsRepository, wagebaseDB, terminalProvider);
  }
}
