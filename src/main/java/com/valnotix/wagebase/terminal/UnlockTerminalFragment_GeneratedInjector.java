package com.valnotix.wagebase.terminal;

/**
 * Single injection method for UnlockTerminalFragment; the caller creates the instance.
 */
public interface UnlockTerminalFragment_GeneratedInjector {
  void injectUnlockTerminalFragment(UnlockTerminalFragment unlockTerminalFragment);
}
