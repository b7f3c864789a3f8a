/*
 * Supplies a FeatureRouter that AppModule builds from four dependencies: the application, the
 * current Account, an LDClient and FeatureFlags. The factory only stores each dependency's
 * provider at construction and resolves all of them at each get(). The static
 * providesFeatureRouter holds the actual module call, so get() and callers that already hold the
 * values share one null check.
 */
package com.valnotix.wagebase.di;

import com.launchdarkly.sdk.android.LDClient;
import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.featureflags.FeatureFlags;
import com.valnotix.wagebase.featureflags.FeatureRouter;
import com.cynovio.core.model.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFeatureRouterFactory implements Factory<FeatureRouter> {
  private final AppModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<Account> accountProvider;

  private final Provider<LDClient> ldClientProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public AppModule_ProvidesFeatureRouterFactory(AppModule module,
      Provider<WageBaseApplication> appProvider, Provider<Account> accountProvider,
      Provider<LDClient> ldClientProvider, Provider<FeatureFlags> featureFlagsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.accountProvider = accountProvider;
    this.ldClientProvider = ldClientProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public FeatureRouter get() {
    // Java evaluates arguments left to right, so the providers run in the order application,
    // account, LD client, flags; a provider that throws stops the later ones from being asked.
    return providesFeatureRouter(module, appProvider.get(), accountProvider.get(), ldClientProvider.get(), featureFlagsProvider.get());
  }

  public static AppModule_ProvidesFeatureRouterFactory create(AppModule module,
      Provider<WageBaseApplication> appProvider, Provider<Account> accountProvider,
      Provider<LDClient> ldClientProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new AppModule_ProvidesFeatureRouterFactory(module, appProvider, accountProvider, ldClientProvider, featureFlagsProvider);
  }

  public static FeatureRouter providesFeatureRouter(AppModule instance, WageBaseApplication app,
      Account account, LDClient ldClient, FeatureFlags flags) {
    // A null router from the module throws NullPointerException here rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureRouter(app, account, ldClient, flags));
  }
}
