/*
 * Supplies a GsonBuilder from GsonModule with no inputs. Each get() asks the module again, because
 * this class keeps no builder of its own.
 */
package com.valnotix.wagebase.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvidesGsonBuilderFactory implements Factory<GsonBuilder> {
  private final GsonModule module;

  public GsonModule_ProvidesGsonBuilderFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return providesGsonBuilder(module);
  }

  public static GsonModule_ProvidesGsonBuilderFactory create(GsonModule module) {
    return new GsonModule_ProvidesGsonBuilderFactory(module);
  }

  /**
   * A null builder fails here with NullPointerException.
   */
  public static GsonBuilder providesGsonBuilder(GsonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGsonBuilder());
  }
}
