/*
 * Declares the one method the activity component implements to inject a PunchStateActivity.
 */
package com.valnotix.wagebase.punchstate;

public interface PunchStateActivity_GeneratedInjector {
  void injectPunchStateActivity(PunchStateActivity punchStateActivity);
}
