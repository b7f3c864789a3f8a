/*
 * Declares the hook a component implements to fill an EnvironmentChoiceActivity's fields.
 */
package com.valnotix.wagebase.ui;

public interface EnvironmentChoiceActivity_GeneratedInjector {
  void injectEnvironmentChoiceActivity(EnvironmentChoiceActivity environmentChoiceActivity);
}
