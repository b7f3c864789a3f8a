package com.valnotix.wagebase.terminal;

/**
 * Single injection method for CannotClockIntoShiftDialogFragment; the caller creates the instance.
 */
public interface CannotClockIntoShiftDialogFragment_GeneratedInjector {
  void injectCannotClockIntoShiftDialogFragment(
      CannotClockIntoShiftDialogFragment cannotClockIntoShiftDialogFragment);
}
