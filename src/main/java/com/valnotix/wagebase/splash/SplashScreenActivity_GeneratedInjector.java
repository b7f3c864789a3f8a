package com.valnotix.wagebase.splash;

/**
 * Implemented by ActivityC. Hilt_SplashScreenActivity.inject() casts the component to this type.
 */
public interface SplashScreenActivity_GeneratedInjector {
  void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);
}
