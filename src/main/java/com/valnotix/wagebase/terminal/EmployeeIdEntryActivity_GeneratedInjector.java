package com.valnotix.wagebase.terminal;

/**
 * Implemented by ActivityC. Hilt_EmployeeIdEntryActivity.inject() casts the component to this type.
 */
public interface EmployeeIdEntryActivity_GeneratedInjector {
  void injectEmployeeIdEntryActivity(EmployeeIdEntryActivity employeeIdEntryActivity);
}
