package com.valnotix.wagebase.login;

/**
 * Single injection method for ScheduleSelectionDialogFragment; the caller creates the instance.
 */
public interface ScheduleSelectionDialogFragment_GeneratedInjector {
  void injectScheduleSelectionDialogFragment(
      ScheduleSelectionDialogFragment scheduleSelectionDialogFragment);
}
