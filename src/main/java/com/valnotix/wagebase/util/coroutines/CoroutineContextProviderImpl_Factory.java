/*
 * Supplies CoroutineContextProviderImpl objects through Dagger's Factory interface, with get
 * building a new one on every call.
 */
package com.valnotix.wagebase.util.coroutines;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineContextProviderImpl_Factory implements Factory<CoroutineContextProviderImpl> {
  @Override
  public CoroutineContextProviderImpl get() {
    return newInstance();
  }

  public static CoroutineContextProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProviderImpl newInstance() {
    return new CoroutineContextProviderImpl();
  }

  // Java initializes this holder only when create first reads it, so the single shared factory is
  // built lazily and once, without locking.
  private static final class InstanceHolder {
    private static final CoroutineContextProviderImpl_Factory INSTANCE = new CoroutineContextProviderImpl_Factory();
  }
}
