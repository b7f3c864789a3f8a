/*
 * Names the four legacy kinds of time off by number, each written as its numeric string. Requests
 * carry typeId beside it.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

@Deprecated("deprecated with 9.0 and custom time off types; prefer data model method going forward")
enum class TimeOffRequestType(val value: Int){
    @SerializedName("0")
    UNPAID_TIMEOFF(0),

    @SerializedName("1")
    PAID_TIMEOFF(1),

    @SerializedName("2")
    SICK(2),

    @SerializedName("3")
    HOLIDAY(3);

    companion object {

        /**
         * Returns null for any number outside 0 to 3.
         */
        fun fromValue(value: Int): TimeOffRequestType? = values().firstOrNull { it.value == value }
    }
}
