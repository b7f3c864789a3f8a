package com.valnotix.wagebase.util.coroutines

import com.valnotix.wagebase.util.OpenForTesting
import com.cynovio.core.util.CoroutineContextProvider
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Provides shared [CoroutineScope] instances
 * for different use cases in the application
 */
@OpenForTesting
open class CoroutineContextProviderImpl : CoroutineContextProvider {

    private var contextInternal: CoroutineContext? = null

    /**
     * Default exception handler to catch any uncaught exception within a coroutine.
     *
     * To be used as general default handler for all application's coroutines
     */
    val defaultExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Only logs the exception; nothing is rethrown.
                Timber.d(exception,"coroutine error handler caught exception")
            }
        }

    /**
     * Creates a new scope on [dispatcher] (IO when none is given)
     * with a supervisor job and the [defaultExceptionHandler].
     */
    override fun createScope(dispatcher: CoroutineDispatcher?): CoroutineScope {
        // SupervisorJob keeps one failed child from cancelling its siblings. Each scope gets its
        // own job, so cancelling one scope leaves the others running.
        val newContext =
            (dispatcher ?: Dispatchers.IO).plus(SupervisorJob()).plus(defaultExceptionHandler)
        return CoroutineScope(newContext)
    }

    override val io by lazy { Dispatchers.IO }

    override val main by lazy { Dispatchers.Main }

    override fun defaultScope(): CoroutineScope {

        // Scopes made here share defaultContext's job, so cancelling one cancels them all until
        // the getter builds a new context.
        return CoroutineScope(defaultContext.plus(defaultExceptionHandler))
    }

    /**
     * Default context for general use in the various components,
     * recreated once the previous one is no longer active
     */
    val defaultContext: CoroutineContext
        get() {
            val context = contextInternal
            // A cancelled or finished job makes the context inactive. It is replaced because
            // coroutines launched on it would be cancelled at once.
            return if (context != null && context.isActive) {
                context
            } else {
                val newContext = io.plus(SupervisorJob())
                contextInternal = newContext
                newContext
            }
        }
}
