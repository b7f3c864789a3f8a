package com.valnotix.wagebase.password;

/**
 * Single injection method for ForgotPasswordFragment; the caller creates the instance.
 */
public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
