/*
 * Hook the singleton component implements to inject the WageBaseApplication instance.
 */
package com.valnotix.wagebase;

public interface WageBaseApplication_GeneratedInjector {
  void injectWageBaseApplication(WageBaseApplication wageBaseApplication);
}
