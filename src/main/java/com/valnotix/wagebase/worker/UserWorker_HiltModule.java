/*
 * Declares a method that exposes a UserWorker_AssistedFactory as a WorkerAssistedFactory for some
 * ListenableWorker subtype.
 */
package com.valnotix.wagebase.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface UserWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UserWorker_AssistedFactory factory);
}
