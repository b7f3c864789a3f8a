/*
 * Supplies TemporalUtils objects. The factory is a single shared instance, while get() and
 * newInstance() build a new TemporalUtils on every call.
 */
package com.valnotix.wagebase.legacy.util;

import dagger.internal.Factory;

public final class TemporalUtils_Factory implements Factory<TemporalUtils> {
  @Override
  public TemporalUtils get() {
    return newInstance();
  }

  /**
   * INSTANCE is created when create() first loads this holder class, and class initialization
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final TemporalUtils_Factory INSTANCE = new TemporalUtils_Factory();
  }

  public static TemporalUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemporalUtils newInstance() {
    return new TemporalUtils();
  }
}
