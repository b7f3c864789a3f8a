/*
 * Declares one void method that accepts a StartBreakFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface StartBreakFragment_GeneratedInjector {
  void injectStartBreakFragment(StartBreakFragment startBreakFragment);
}
