/*
 * Fills ItemPickerActivity's three injected fields from providers kept since construction:
 * injectMembers takes one value from each provider and passes it to a static inject method that
 * writes one field. The static methods can also be called alone with a ready value, setting a
 * single field without any provider.
 */
package com.valnotix.wagebase.picker;

import com.valnotix.wagebase.events.EventBus;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns ItemPickerActivity's fields directly, so those fields must stay accessible from this
 * package.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ItemPickerActivity_MembersInjector implements MembersInjector<ItemPickerActivity> {
  private final Provider<ItemPickerPresenterFactory> factoryProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  public ItemPickerActivity_MembersInjector(Provider<ItemPickerPresenterFactory> factoryProvider,
      Provider<CoroutineContextProvider> contextProvider, Provider<EventBus> eventBusProvider) {
    this.factoryProvider = factoryProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
  }

  // Static entry point, equal to calling the constructor with the same providers.
  public static MembersInjector<ItemPickerActivity> create(
      Provider<ItemPickerPresenterFactory> factoryProvider,
      Provider<CoroutineContextProvider> contextProvider, Provider<EventBus> eventBusProvider) {
    return new ItemPickerActivity_MembersInjector(factoryProvider, contextProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ItemPickerActivity instance) {
    // Fields are set in the order factory, context provider, event bus; each provider's get() runs
    // once per injection, so each binding's scope decides whether instances are shared.
    injectFactory(instance, factoryProvider.get());
    injectContextProvider(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectFactory(ItemPickerActivity instance,
      ItemPickerPresenterFactory factory) {
    instance.factory = factory;
  }

  public static void injectContextProvider(ItemPickerActivity instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }

  public static void injectEventBus(ItemPickerActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
