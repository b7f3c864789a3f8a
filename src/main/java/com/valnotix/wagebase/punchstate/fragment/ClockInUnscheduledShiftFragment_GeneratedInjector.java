/*
 * Declares one void method that accepts a ClockInUnscheduledShiftFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface ClockInUnscheduledShiftFragment_GeneratedInjector {
  void injectClockInUnscheduledShiftFragment(
      ClockInUnscheduledShiftFragment clockInUnscheduledShiftFragment);
}
