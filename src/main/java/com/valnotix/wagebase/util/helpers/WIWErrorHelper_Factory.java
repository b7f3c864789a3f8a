/*
 * Supplies WIWErrorHelper objects through Dagger's Factory interface, with get building a new
 * no-argument instance on every call.
 */
package com.valnotix.wagebase.util.helpers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WIWErrorHelper_Factory implements Factory<WIWErrorHelper> {
  @Override
  public WIWErrorHelper get() {
    return newInstance();
  }

  public static WIWErrorHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WIWErrorHelper newInstance() {
    return new WIWErrorHelper();
  }

  // Loaded only on the first call to create, so the one shared factory is built lazily.
  private static final class InstanceHolder {
    private static final WIWErrorHelper_Factory INSTANCE = new WIWErrorHelper_Factory();
  }
}
