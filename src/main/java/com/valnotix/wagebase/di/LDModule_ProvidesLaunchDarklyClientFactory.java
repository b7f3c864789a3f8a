/*
 * Supplies the LaunchDarkly LDClient that LDModule creates from the application, an LDConfig and
 * an LDUser. The three inputs are held as providers and resolved only when get() runs, then handed
 * to the static method that calls the module and checks for null. No client is kept here, so each
 * get() leads to a fresh module call.
 */
package com.valnotix.wagebase.di;

import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.valnotix.wagebase.WageBaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LDModule_ProvidesLaunchDarklyClientFactory implements Factory<LDClient> {
  private final LDModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<LDConfig> ldConfigProvider;

  private final Provider<LDUser> ldUserProvider;

  public LDModule_ProvidesLaunchDarklyClientFactory(LDModule module,
      Provider<WageBaseApplication> appProvider, Provider<LDConfig> ldConfigProvider,
      Provider<LDUser> ldUserProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.ldConfigProvider = ldConfigProvider;
    this.ldUserProvider = ldUserProvider;
  }

  @Override
  public LDClient get() {
    // The config provider is asked before the user provider, following Java's left-to-right
    // argument evaluation.
    return providesLaunchDarklyClient(module, appProvider.get(), ldConfigProvider.get(), ldUserProvider.get());
  }

  public static LDModule_ProvidesLaunchDarklyClientFactory create(LDModule module,
      Provider<WageBaseApplication> appProvider, Provider<LDConfig> ldConfigProvider,
      Provider<LDUser> ldUserProvider) {
    return new LDModule_ProvidesLaunchDarklyClientFactory(module, appProvider, ldConfigProvider, ldUserProvider);
  }

  public static LDClient providesLaunchDarklyClient(LDModule instance,
      WageBaseApplication application, LDConfig ldConfig, LDUser ldUser) {
    // A null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLaunchDarklyClient(application, ldConfig, ldUser));
  }
}
