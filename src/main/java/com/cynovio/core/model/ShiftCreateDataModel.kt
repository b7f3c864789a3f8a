/*
 * Holds the input for creating a shift as an immutable value, where only the location and the Joda
 * start and end times must be given and every other field defaults to null.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

/**
 * As a data class, equality, hashCode and toString use all twenty-three constructor fields, and
 * copy can replace single fields while keeping the rest.
 */
data class ShiftCreateDataModel(
        val locationId: Long,
        val startTime: DateTime,
        val endTime: DateTime,
        val userId: Long? = null,
        val linkedUsers: List<Long>? = null,
        val positionId: Long? = null,
        val siteId: Long? = null,
        val breakTime: Float? = null,
        val color: String? = null,
        val notes: String? = null,
        val instances: Int? = null,
        val published: Boolean? = null,
        val publishedDate: DateTime? = null,
        val notifiedAt: DateTime? = null,
        val createdAt: DateTime? = null,
        val updatedAt: DateTime? = null,
        val acknowledged: Int? = null,
        val acknowledgedAt: DateTime? = null,
        val creatorId: Long? = null,
        val isOpen: Boolean? = null,
        val isShared: Int? = null,
        val tasks: List<String>? = null,
        val requiresOpenshiftApproval: Boolean? = null
)
