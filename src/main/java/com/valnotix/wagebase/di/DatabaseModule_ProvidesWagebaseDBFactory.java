/*
 * Supplies the WagebaseDB by resolving the application and a Gson instance from their providers
 * and passing both to DatabaseModule.providesWagebaseDB. The factory only forwards the call: each
 * get() invokes the module method again and this class caches nothing.
 */
package com.valnotix.wagebase.di;

import com.google.gson.Gson;
import com.valnotix.wagebase.WageBaseApplication;
import com.valnotix.wagebase.db.WagebaseDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesWagebaseDBFactory implements Factory<WagebaseDB> {
  private final DatabaseModule module;

  private final Provider<WageBaseApplication> appProvider;

  private final Provider<Gson> gsonProvider;

  public DatabaseModule_ProvidesWagebaseDBFactory(DatabaseModule module,
      Provider<WageBaseApplication> appProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WagebaseDB get() {
    return providesWagebaseDB(module, appProvider.get(), gsonProvider.get());
  }

  public static DatabaseModule_ProvidesWagebaseDBFactory create(DatabaseModule module,
      Provider<WageBaseApplication> appProvider, Provider<Gson> gsonProvider) {
    return new DatabaseModule_ProvidesWagebaseDBFactory(module, appProvider, gsonProvider);
  }

  /**
   * Used by get() and by callers that already hold the arguments; a null database from the module
   * throws NullPointerException.
   */
  public static WagebaseDB providesWagebaseDB(DatabaseModule instance, WageBaseApplication application,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesWagebaseDB(application, gson));
  }
}
