/*
 * Implements the assisted worker factory by passing the run-time Context and WorkerParameters to
 * an AccountWorker_Factory, which adds the injected dependencies and builds the AccountWorker.
 */
package com.valnotix.wagebase.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountWorker_AssistedFactory_Impl implements AccountWorker_AssistedFactory {
  private final AccountWorker_Factory delegateFactory;

  AccountWorker_AssistedFactory_Impl(AccountWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  // Wraps one Impl in a Provider, so every get returns that same factory object.
  public static Provider<AccountWorker_AssistedFactory> create(
      AccountWorker_Factory delegateFactory) {
    return InstanceFactory.create(new AccountWorker_AssistedFactory_Impl(delegateFactory));
  }
}
