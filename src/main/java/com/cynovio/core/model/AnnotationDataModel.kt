/*
 * Immutable annotation record spanning startDate to endDate, with an allLocations flag alongside a
 * nullable locations list, status flags, copy tracking and creation/update timestamps.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

data class AnnotationDataModel(
    val id: Long,
    val accountId: Long,
    val creatorId: Long,
    val allLocations: Boolean,
    val locations: List<LocationDataModel>?,
    val startDate: DateTime,
    val endDate: DateTime,
    val title: String,
    val message: String?,
    val color: String,
    val businessClosed: Boolean,
    val noTimeOff: Boolean,
    val announcement: Boolean,
    val isCopy: Boolean,
    val copyCount: Int,
    val createdAt: DateTime,
    val updatedAt: DateTime
)
