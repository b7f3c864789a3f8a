/*
 * Single-method contract that the activity component satisfies, letting Hilt_LoginActivity's cast
 * succeed and inject a LoginActivity's fields.
 */
package com.valnotix.wagebase.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
