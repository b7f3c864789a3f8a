/*
 * Relays events through a shared flow with no replay and no buffer, so send suspends until all
 * subscribers collect, and events sent with no subscriber are lost.
 */
package com.valnotix.wagebase.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

open class EventBus {
    private val bus = MutableSharedFlow<Any>()

    open suspend fun send(event: Any) {
        bus.emit(event)
    }

    open val events: SharedFlow<Any> = bus.asSharedFlow()
}
