/*
 * Declares one void method that accepts a PunchStateFragment instance.
 */
package com.valnotix.wagebase.punchstate.fragment;

public interface PunchStateFragment_GeneratedInjector {
  void injectPunchStateFragment(PunchStateFragment punchStateFragment);
}
