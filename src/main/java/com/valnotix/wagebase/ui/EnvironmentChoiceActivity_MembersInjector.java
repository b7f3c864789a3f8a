/*
 * Fills four fields of an EnvironmentChoiceActivity (application, feature flags, current API
 * environment and app preferences) from providers held since construction. injectMembers reads
 * each provider once per call and assigns the values in a fixed order. The static inject methods
 * write straight to the activity's fields, so those fields must be reachable from this package and
 * not private. create is the factory entry that wires the providers in.
 */
package com.valnotix.wagebase.ui;

import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.featureflags.FeatureFlags;
import com.valnotix.wagebase.prefs.AppPreferences;
import com.cynovio.core.pref.APIEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnvironmentChoiceActivity_MembersInjector implements MembersInjector<EnvironmentChoiceActivity> {
  private final Provider<WageBaseApplication> applicationProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<APIEnvironment> currentEnvironmentProvider;

  private final Provider<AppPreferences> appPrefsProvider;

  public EnvironmentChoiceActivity_MembersInjector(Provider<WageBaseApplication> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<APIEnvironment> currentEnvironmentProvider,
      Provider<AppPreferences> appPrefsProvider) {
    this.applicationProvider = applicationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.currentEnvironmentProvider = currentEnvironmentProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<EnvironmentChoiceActivity> create(
      Provider<WageBaseApplication> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<APIEnvironment> currentEnvironmentProvider,
      Provider<AppPreferences> appPrefsProvider) {
    return new EnvironmentChoiceActivity_MembersInjector(applicationProvider, featureFlagsProvider, currentEnvironmentProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(EnvironmentChoiceActivity instance) {
    // Each provider is read at injection time, so a later call assigns whatever the providers
    // return at that later moment.
    injectApplication(instance, applicationProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectCurrentEnvironment(instance, currentEnvironmentProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * The static setters let other code assign a single field without a provider. Each one
   * overwrites the field unconditionally, including with null.
   */
  public static void injectApplication(EnvironmentChoiceActivity instance,
      WageBaseApplication application) {
    instance.application = application;
  }

  public static void injectFeatureFlags(EnvironmentChoiceActivity instance,
      FeatureFlags featureFlags) {
    instance.featureFlags = featureFlags;
  }

  public static void injectCurrentEnvironment(EnvironmentChoiceActivity instance,
      APIEnvironment currentEnvironment) {
    instance.currentEnvironment = currentEnvironment;
  }

  public static void injectAppPrefs(EnvironmentChoiceActivity instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
