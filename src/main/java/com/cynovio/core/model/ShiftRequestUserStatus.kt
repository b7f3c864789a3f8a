/*
 * Codes each user's response to a shift request from 0 to 3; Gson reads and writes the annotated
 * values.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

enum class ShiftRequestUserStatus(val value: Int) {

    @SerializedName("0")
    PENDING(0),

    @SerializedName("1")
    ACCEPTED(1),

    @SerializedName("2")
    DECLINED(2),

    @SerializedName("3")
    INVALID(3);

    companion object {
        /**
         * Returns the first constant whose code matches; any other value, such as -1, yields null.
         */
        fun fromValue(value: Int): ShiftRequestUserStatus? {
            ShiftRequestUserStatus.values().forEach {
                if (it.value == value) {
                    return it
                }
            }

            return null
        }
    }
}
