/*
 * Recurrence frequencies, each paired with a numeric id; INVALID uses 0.
 */
package com.cynovio.core.model.availability

enum class AvailabilityEventFrequency(val id: Int) {
    INVALID(0),
    DAILY(1),
    WEEKLY(2),
    BIWEEKLY(3)
}
