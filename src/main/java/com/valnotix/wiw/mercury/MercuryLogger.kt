/*
 * Logs events from a payload-filling block, optionally tagged with a component, or as prepared
 * events.
 */
package com.valnotix.wiw.mercury

interface MercuryLogger {

    fun logEvent(type: EventType, component: AppComponent, block: (MercuryPayload) -> Unit)

    fun logEvent(type: EventType, block: (MercuryPayload) -> Unit)

    fun logEvent(event: MercuryEvent)

}
