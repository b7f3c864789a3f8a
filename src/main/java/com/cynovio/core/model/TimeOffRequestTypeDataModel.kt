/*
 * Describes one time-off type of an account: its name, whether it is built in, enabled or deleted,
 * and whether paid or unpaid time may use it. Most fields carry snake_case JSON names, so Gson
 * reads keys such as allow_paid.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * name, enabled and isDeleted have no SerializedName, so their keys are these names as written.
 * Only deletedAt is declared nullable, but Gson does not enforce Kotlin nullability on the others.
 */
data class TimeOffRequestTypeDataModel(val id:Long,
                                       @SerializedName("account_id")
                                       val accountId:Long,
                                       val name:String,
                                       @SerializedName("built_in")
                                       val builtIn:Boolean,
                                       val enabled:Boolean,
                                       @SerializedName("allow_paid")
                                       val allowPaid:Boolean,
                                       @SerializedName("allow_unpaid")
                                       val allowUnpaid:Boolean,
                                       val isDeleted:Boolean,
                                       @SerializedName("created_at")
                                       val createdAt:DateTime,
                                       @SerializedName("updated_at")
                                       val updatedAt:DateTime,
                                       @SerializedName("deleted_at")
                                       val deletedAt:DateTime?,
                                       )
