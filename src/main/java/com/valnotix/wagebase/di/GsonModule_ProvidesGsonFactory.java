/*
 * Supplies Gson by resolving a GsonBuilder from its provider and handing it to
 * GsonModule.providesGson, so on each get() the builder is obtained before Gson is made.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvidesGsonFactory implements Factory<Gson> {
  private final GsonModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public GsonModule_ProvidesGsonFactory(GsonModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    return providesGson(module, gsonBuilderProvider.get());
  }

  public static GsonModule_ProvidesGsonFactory create(GsonModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new GsonModule_ProvidesGsonFactory(module, gsonBuilderProvider);
  }

  /**
   * Static form for callers that already hold a builder; checkNotNullFromProvides rejects a null
   * Gson with NullPointerException.
   */
  public static Gson providesGson(GsonModule instance, GsonBuilder gsonBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.providesGson(gsonBuilder));
  }
}
