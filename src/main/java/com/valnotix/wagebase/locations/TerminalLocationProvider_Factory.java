/*
 * Dagger factory for TerminalLocationProvider, which needs no dependencies; one shared factory
 * serves all callers, while each get builds a new provider.
 */
package com.valnotix.wagebase.locations;

import dagger.internal.Factory;

public final class TerminalLocationProvider_Factory implements Factory<TerminalLocationProvider> {
  @Override
  public TerminalLocationProvider get() {
    return newInstance();
  }

  public static TerminalLocationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TerminalLocationProvider newInstance() {
    return new TerminalLocationProvider();
  }

  /**
   * Holder idiom: INSTANCE is created lazily and thread-safely by class initialization the first
   * time create runs.
   */
  private static final class InstanceHolder {
    private static final TerminalLocationProvider_Factory INSTANCE = new TerminalLocationProvider_Factory();
  }
}
