/*
 * Builds UserWorker objects from two kinds of input: the Context and WorkerParameters passed to
 * each call, and the API client, database and terminal provider drawn from Dagger Providers kept
 * since construction. get reads each Provider again on every call, then passes all five values to
 * newInstance, which calls the worker constructor.
 */
package com.valnotix.wagebase.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.valnotix.wagebase.db.WagebaseDB;
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2;
import com.valnotix.wagebase.terminal.TerminalProvider;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserWorker_Factory {
  // The Providers are stored rather than their values, so each worker receives whatever a Provider
  // yields when that worker is built.
  private final Provider<TempMonolithApiV2> tempMonolithApiV2Provider;

  private final Provider<WagebaseDB> wagebaseDBProvider;

  private final Provider<TerminalProvider> terminalProvider;

  public UserWorker_Factory(Provider<TempMonolithApiV2> tempMonolithApiV2Provider,
      Provider<WagebaseDB> wagebaseDBProvider, Provider<TerminalProvider> terminalProvider) {
    this.tempMonolithApiV2Provider = tempMonolithApiV2Provider;
    this.wagebaseDBProvider = wagebaseDBProvider;
    this.terminalProvider = terminalProvider;
  }

  public UserWorker get(Context context, WorkerParameters workerParams) {
    // The order here must match newInstance: context, params, API client, database, terminal.
    return newInstance(context, workerParams, tempMonolithApiV2Provider.get(), wagebaseDBProvider.get(), terminalProvider.get());
  }

  public static UserWorker_Factory create(
      Provider<TempMonolithApiV2> tempMonolithApiV2Provider,
      Provider<WagebaseDB> wagebaseDBProvider, Provider<TerminalProvider> terminalProvider) {
    return new UserWorker_Factory(tempMonolithApiV2Provider, wagebaseDBProvider, terminalProvider);
  }

  // Static, so code that already holds concrete dependencies can build a worker without any
  // Provider.
  public static UserWorker newInstance(Context context, WorkerParameters workerParams,
      TempMonolithApiV2 tempMonolithApiV2, WagebaseDB wagebaseDB, TerminalProvider terminal) {
    return new UserWorker(context, workerParams, tempMonolithApiV2, wagebaseDB, terminal);
  }
}
