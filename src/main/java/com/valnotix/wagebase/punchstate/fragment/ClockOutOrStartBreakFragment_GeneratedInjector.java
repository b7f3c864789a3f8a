/*
 * Declares one void method that accepts a ClockOutOrStartBreakFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface ClockOutOrStartBreakFragment_GeneratedInjector {
  void injectClockOutOrStartBreakFragment(
      ClockOutOrStartBreakFragment clockOutOrStartBreakFragment);
}
