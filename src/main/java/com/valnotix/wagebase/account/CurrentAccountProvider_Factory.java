/*
 * Dagger factory for CurrentAccountProvider: get and newInstance build a new provider on each
 * call, while create always returns one shared factory instance.
 */
package com.valnotix.wagebase.account;

import dagger.internal.Factory;

public final class CurrentAccountProvider_Factory implements Factory<CurrentAccountProvider> {
  @Override
  public CurrentAccountProvider get() {
    return newInstance();
  }

  public static CurrentAccountProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentAccountProvider newInstance() {
    return new CurrentAccountProvider();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create first reads INSTANCE, which gives lazy,
     * thread-safe creation of the single factory.
     */
    private static final CurrentAccountProvider_Factory INSTANCE = new CurrentAccountProvider_Factory();
  }
}
