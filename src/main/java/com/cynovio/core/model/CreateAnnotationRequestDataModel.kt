/*
 * Carries the fields for creating an annotation: a title, a color, a Joda DateTime range, target
 * locations or all of them, and three boolean flags.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

data class CreateAnnotationRequestDataModel(
        val allLocations: Boolean,
        val locations: List<Long>?,
        val startDate: DateTime,
        val endDate: DateTime,
        val title: String,
        val message: String?,
        val color: String,
        val businessClosed: Boolean,
        val noTimeOff: Boolean,
        val announcement: Boolean
)
