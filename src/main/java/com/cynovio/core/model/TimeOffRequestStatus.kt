/*
 * Lists the five request statuses by number, and Gson writes each one as its numeric string.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

enum class TimeOffRequestStatus(val value: Int){
    @SerializedName("0")
    PENDING(0),

    @SerializedName("1")
    CANCELED(1),

    @SerializedName("2")
    ACCEPTED(2),

    @SerializedName("3")
    EXPIRED(3),

    @SerializedName("4")
    DENIED(4);

    companion object {

        /**
         * Scans the values in order and returns null for an unknown number, such as 5.
         */
        fun fromValue(value: Int): TimeOffRequestStatus? = values().firstOrNull { it.value == value }
    }
}
