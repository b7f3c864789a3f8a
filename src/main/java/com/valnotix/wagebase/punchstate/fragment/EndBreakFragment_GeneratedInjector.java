/*
 * Declares one void method that accepts an EndBreakFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface EndBreakFragment_GeneratedInjector {
  void injectEndBreakFragment(EndBreakFragment endBreakFragment);
}
