/*
 * Supplies a device id String straight from AppModule.providesWIWDeviceId, with no inputs. Each
 * get() calls the module again, because this class keeps no copy of the id.
 */
package com.valnotix.wagebase.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWIWDeviceIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidesWIWDeviceIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesWIWDeviceId(module);
  }

  public static AppModule_ProvidesWIWDeviceIdFactory create(AppModule module) {
    return new AppModule_ProvidesWIWDeviceIdFactory(module);
  }

  /**
   * A null id throws NullPointerException rather than being injected.
   */
  public static String providesWIWDeviceId(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWIWDeviceId());
  }
}
