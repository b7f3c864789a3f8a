/*
 * Describes one shift record as Gson reads it. Each snake_case JSON key is bound to a camelCase
 * property through @SerializedName, and unannotated properties match keys by their own names. As a
 * data class, it gets value-based equals, hashCode, copy and componentN functions from its
 * constructor properties.
 */
package com.cynovio.core.model.absences

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * Only linkedUsers and the five timestamps publishedDate, notifiedAt, acknowledgedAt,
 * originalStartTime and originalEndTime are declared nullable. Every other property is declared
 * non-null, and the Joda DateTime values depend on the DateTime handling registered with the Gson
 * instance.
 */
data class AbsenceShiftDataModel(
    val id: Long,
    @SerializedName("account_id") val accountId: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("linked_users") val linkedUsers: List<Long>?,
    @SerializedName("location_id") val locationId: Long,
    @SerializedName("position_id") val positionId: Long,
    @SerializedName("") val siteId: Long,
    @SerializedName("start_time") val startTime: DateTime,
    @SerializedName("end_time") val endTime: DateTime,
    @SerializedName("break_time") val breakTime: Float,
    val color: String,
    val notes: String,
    val instances: Int,
    val published: Boolean,
    @SerializedName("published_date") val publishedDate: DateTime?,
    @SerializedName("notified_at") val notifiedAt: DateTime?,
    @SerializedName("created_at") val createdAt: DateTime,
    @SerializedName("updated_at") val updatedAt: DateTime,
    val acknowledged: Boolean,
    @SerializedName("acknowledged_at") val acknowledgedAt: DateTime?,
    @SerializedName("creator_id") val creatorId: Long,
    @SerializedName("is_open") val isOpen: Boolean,
    @SerializedName("is_trimmed") val isTrimmed: Boolean,
    @SerializedName("is_shared") val isShared: Boolean,
    val actionable: Boolean,
    @SerializedName("original_start_time") val originalStartTime: DateTime?,
    @SerializedName("original_end_time") val originalEndTime: DateTime?,
    @SerializedName("open_shift_approval_request_id") val openShiftApprovalRequestId: Long,
    @SerializedName("requires_openshift_approval") val requiresOpenshiftApproval: Boolean

)
