package com.cynovio.core.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Gives the app's components their coroutine dispatchers and scopes, so tests can swap them.
 */
interface CoroutineContextProvider {
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher

    /**
     * A new scope of its own on [dispatcher] (IO when none is given).
     */
    fun createScope(dispatcher: CoroutineDispatcher? = null): CoroutineScope

    fun defaultScope(): CoroutineScope
}
