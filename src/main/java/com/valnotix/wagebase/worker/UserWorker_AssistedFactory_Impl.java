/*
 * Implements the assisted worker factory by passing the run-time Context and WorkerParameters to a
 * UserWorker_Factory, which adds the injected dependencies and builds the UserWorker.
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
public final class UserWorker_AssistedFactory_Impl implements UserWorker_AssistedFactory {
  private final UserWorker_Factory delegateFactory;

  UserWorker_AssistedFactory_Impl(UserWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  // Wraps one Impl in a Provider, so every get returns that same factory object.
  public static Provider<UserWorker_AssistedFactory> create(UserWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UserWorker_AssistedFactory_Impl(delegateFactory));
  }
}
