/*
 * Declares a worker factory that takes the Context and WorkerParameters given at run time and
 * returns a ListenableWorker.
 */
package com.valnotix.wagebase.worker;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface LocationWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
