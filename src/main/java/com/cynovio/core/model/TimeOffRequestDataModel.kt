/*
 * Holds one time-off request: the account and user it belongs to, who created, updated or canceled
 * it, its status, its kind, whether it is paid, its hours and its start and end times.
 */
package com.cynovio.core.model

import org.joda.time.DateTime

/**
 * Equality, hashing and copy cover all 17 properties. None has a SerializedName, so under Gson's
 * default naming the JSON keys must match these camelCase names exactly.
 */
data class TimeOffRequestDataModel(val id:Long,
                                   val accountId:Long,
                                   val userId:Long,
                                   val creatorId:Long,
                                   val updaterId:Long,
                                   val status:TimeOffRequestStatus,
                                   @Deprecated("deprecated with custom time off types; prefer type_id")
                                   val type:TimeOffRequestType,
                                   val typeId:Long,
                                   val paid:Boolean,
                                   val hours:Double,
                                   val startTime: DateTime,
                                   val endTime: DateTime,
                                   val canceledBy:Long,
                                   val createdAt:DateTime,
                                   val updatedAt:DateTime,
                                   val userStatus:TimeOffRequestStatus,
                                   val allowedStatuses:List<TimeOffRequestStatus>)
