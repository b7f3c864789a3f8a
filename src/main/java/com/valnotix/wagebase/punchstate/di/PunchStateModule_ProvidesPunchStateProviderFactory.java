/*
 * Supplies PunchStateProvider from PunchStateModule.providesPunchStateProvider, which takes no
 * arguments, so the factory needs only the module; get() and the static helper both go through
 * that one module call.
 */
package com.valnotix.wagebase.punchstate.di;

import com.valnotix.wagebase.punchstate.PunchStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PunchStateModule_ProvidesPunchStateProviderFactory implements Factory<PunchStateProvider> {
  // The only state this factory holds, so get() depends on nothing but what this module returns on
  // each call.
  private final PunchStateModule module;

  public PunchStateModule_ProvidesPunchStateProviderFactory(PunchStateModule module) {
    this.module = module;
  }

  @Override
  public PunchStateProvider get() {
    // Every call asks the module again, so each get() returns a new PunchStateProvider.
    return providesPunchStateProvider(module);
  }

  public static PunchStateModule_ProvidesPunchStateProviderFactory create(PunchStateModule module) {
    return new PunchStateModule_ProvidesPunchStateProviderFactory(module);
  }

  public static PunchStateProvider providesPunchStateProvider(PunchStateModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesPunchStateProvider());
  }
}
