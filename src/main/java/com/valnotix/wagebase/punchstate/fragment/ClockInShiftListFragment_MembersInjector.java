/*
 * Sets five fields of a ClockInShiftListFragment: the punch-state and terminal providers,
 * TemporalUtils, the EventBus and a CoroutineContextProvider. Each dependency arrives as its own
 * Provider, kept from construction, and injectMembers calls get on all five once per injection,
 * handing each value to a matching static setter. The setters write package-visible fields
 * directly and can also be used one at a time.
 */
package com.valnotix.wagebase.punchstate.fragment;

import com.valnotix.wagebase.events.EventBus;
import com.valnotix.wagebase.legacy.util.TemporalUtils;
import com.valnotix.wagebase.punchstate.PunchStateProvider;
import com.valnotix.wagebase.terminal.TerminalProvider;
import com.cynovio.core.util.CoroutineContextProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClockInShiftListFragment_MembersInjector implements MembersInjector<ClockInShiftListFragment> {
  /**
   * Each Provider is held unchanged and queried only inside injectMembers, so a fragment gets
   * whatever its provider returns at that moment.
   */
  private final Provider<PunchStateProvider> punchStateProvider;

  private final Provider<TerminalProvider> terminalProvider;

  private final Provider<TemporalUtils> temporalUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CoroutineContextProvider> contextProvider;

  public ClockInShiftListFragment_MembersInjector(
      Provider<PunchStateProvider> punchStateProvider,
      Provider<TerminalProvider> terminalProvider, Provider<TemporalUtils> temporalUtilsProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
    this.punchStateProvider = punchStateProvider;
    this.terminalProvider = terminalProvider;
    this.temporalUtilsProvider = temporalUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ClockInShiftListFragment> create(
      Provider<PunchStateProvider> punchStateProvider,
      Provider<TerminalProvider> terminalProvider, Provider<TemporalUtils> temporalUtilsProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineContextProvider> contextProvider) {
    // Static factory that only forwards the five providers to the constructor, in the same order.
    return new ClockInShiftListFragment_MembersInjector(punchStateProvider, terminalProvider, temporalUtilsProvider, eventBusProvider, contextProvider);
  }

  @Override
  public void injectMembers(ClockInShiftListFragment instance) {
    // Fields are set in declaration order; none of the setters reads another field, so the order
    // carries no dependency between them, but a provider that throws leaves the fields after it
    // unset.
    injectPunchStateProvider(instance, punchStateProvider.get());
    injectTerminalProvider(instance, terminalProvider.get());
    injectTemporalUtils(instance, temporalUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectContextProvider(instance, contextProvider.get());
  }

  public static void injectPunchStateProvider(ClockInShiftListFragment instance,
      PunchStateProvider punchStateProvider) {
    // Like the other four setters, a bare field assignment with no null check.
    instance.punchStateProvider = punchStateProvider;
  }

  public static void injectTerminalProvider(ClockInShiftListFragment instance,
      TerminalProvider terminalProvider) {
    instance.terminalProvider = terminalProvider;
  }

  public static void injectTemporalUtils(ClockInShiftListFragment instance,
      TemporalUtils temporalUtils) {
    instance.temporalUtils = temporalUtils;
  }

  public static void injectEventBus(ClockInShiftListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectContextProvider(ClockInShiftListFragment instance,
      CoroutineContextProvider contextProvider) {
    instance.contextProvider = contextProvider;
  }
}
