/*
 * One sendable unit: a key chosen from the ids, plus its payload.
 */
package com.valnotix.wiw.mercury

data class MercuryEvent(var key: String,
                        var payload: MercuryPayload)
