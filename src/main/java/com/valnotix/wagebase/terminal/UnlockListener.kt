/*
 * Single-method callback; implementers supply onUnlock, which takes no arguments and returns
 * nothing.
 */
package com.valnotix.wagebase.terminal

interface UnlockListener {
    fun onUnlock()
}
