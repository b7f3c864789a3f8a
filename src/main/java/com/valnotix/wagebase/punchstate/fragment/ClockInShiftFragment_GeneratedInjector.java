/*
 * Declares one void method that accepts a ClockInShiftFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface ClockInShiftFragment_GeneratedInjector {
  void injectClockInShiftFragment(ClockInShiftFragment clockInShiftFragment);
}
