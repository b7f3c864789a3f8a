/*
 * A single start-to-end time range, as listed in an entry's events.
 */
package com.cynovio.core.model.availability

import org.joda.time.DateTime

data class AvailabilityEventRangeDataModel(
        val start: DateTime,
        val end: DateTime
)
