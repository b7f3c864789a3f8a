/*
 * Carries optional shift fields for an update, with times as Joda DateTime values. Every property
 * is nullable and defaults to null, so an instance can be built with only the fields a caller
 * sets.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

/**
 * As a data class, it gets value-based equals, hashCode, toString and copy over all twenty-one
 * properties.
 */
data class ShiftUpdateDataModel(
    val userId: Long? = null,
    val linkedUsers: List<Long>? = null,
    val positionId: Long? = null,
    val siteId: Long? = null,
    val startTime: DateTime? = null,
    val endTime: DateTime? = null,
    val breakTime: Float? = null,
    val color: String? = null,
    val notes: String? = null,
    val instances: Int? = null,
    val published: Boolean? = null,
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
) {
}
