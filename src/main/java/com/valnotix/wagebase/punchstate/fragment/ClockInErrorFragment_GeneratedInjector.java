/*
 * Declares one void method that accepts a ClockInErrorFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface ClockInErrorFragment_GeneratedInjector {
  void injectClockInErrorFragment(ClockInErrorFragment clockInErrorFragment);
}
