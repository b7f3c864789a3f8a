/*
 * Declares one void method that accepts a ClockOutShiftFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface ClockOutShiftFragment_GeneratedInjector {
  void injectClockOutShiftFragment(ClockOutShiftFragment clockOutShiftFragment);
}
