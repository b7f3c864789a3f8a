/*
 * Hook the activity component implements to inject LaunchActivity's fields.
 */
package com.valnotix.wagebase;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
