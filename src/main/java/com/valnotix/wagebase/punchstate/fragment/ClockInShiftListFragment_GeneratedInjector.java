/*
 * Declares one void method that accepts a ClockInShiftListFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface ClockInShiftListFragment_GeneratedInjector {
  void injectClockInShiftListFragment(ClockInShiftListFragment clockInShiftListFragment);
}
