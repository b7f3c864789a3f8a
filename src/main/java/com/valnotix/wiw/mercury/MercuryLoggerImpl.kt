/*
 * Turns caller-filled payloads into events and hands each to MercuryApi without waiting. The block
 * overloads build a payload carrying the configured tag and user metadata, let the caller fill it,
 * then wrap it with a key chosen from the ids; the event overload sends as given. Sending runs on
 * the RxJava io scheduler, and failures only reach the debug log.
 */
package com.valnotix.wiw.mercury

import android.util.Log
import io.reactivex.schedulers.Schedulers

class MercuryLoggerImpl(
    private val mercuryApi: MercuryApi,
    private val mercuryTag: String,
    private val accountId: String?,
    private val personId: String?,
    private val userId: String?,
    private val deviceId: String,
    private val userAgent: String) : MercuryLogger {

    private val LOGTAG = MercuryLoggerImpl::class.java.simpleName

    override fun logEvent(type: EventType, component: AppComponent, block: (MercuryPayload) -> Unit) {
        val payload = MercuryPayload(type.name, mercuryTag, getMeta()).also {
            // Set before the block runs, so the block can still overwrite or remove appComponent.
            it.appComponent(component.name)
            block(it)
        }
        logEventInternal(payload)
    }

    override fun logEvent(type: EventType, block: (MercuryPayload) -> Unit) {
        val payload = MercuryPayload(type.name, mercuryTag, getMeta()).also(block)
        logEventInternal(payload)
    }

    override fun logEvent(event: MercuryEvent) {
        logEventInternal(event)
    }

    private fun logEventInternal(payload: MercuryPayload) {
        logEventInternal(MercuryEvent(getKey(), payload))
    }

    /**
     * Perform actual logging of the event.
     */
    private fun logEventInternal(mercuryEvent: MercuryEvent) {
        mercuryApi.logMercuryEvent(mercuryEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        {},
                        {
                            Log.d( LOGTAG, "Failed logging mercury event, error=${it.message}")
                        })
    }

    private fun getKey(): String {
        // Precedence is account, user, person, device; a null account with user "u1" gives "u1",
        // and the non-null deviceId means a key always results.
        return accountId ?: userId ?: personId ?: deviceId
    }

    private fun getMeta(): MercuryMeta {
        return MercuryMeta(accountId, userId, personId, userAgent)
    }

}
