/*
 * Dagger factory for TerminalAuthTokenProvider: get and newInstance create a new provider on each
 * call, while create hands out one shared factory.
 */
package com.valnotix.wagebase.auth;

import dagger.internal.Factory;

public final class TerminalAuthTokenProvider_Factory implements Factory<TerminalAuthTokenProvider> {
  @Override
  public TerminalAuthTokenProvider get() {
    return newInstance();
  }

  public static TerminalAuthTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TerminalAuthTokenProvider newInstance() {
    return new TerminalAuthTokenProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily and only once, the first time create touches the holder class.
     */
    private static final TerminalAuthTokenProvider_Factory INSTANCE = new TerminalAuthTokenProvider_Factory();
  }
}
