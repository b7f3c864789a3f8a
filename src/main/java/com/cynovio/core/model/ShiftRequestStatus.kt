/*
 * Gives each state of a shift request an integer code from 0 to 6; Gson maps constants to and from
 * the JSON values in their annotations.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

enum class ShiftRequestStatus(val value: Int) {

    @SerializedName("0")
    PENDING(0),

    @SerializedName("1")
    APPROVED(1),

    @SerializedName("2")
    DECLINED(2),

    @SerializedName("3")
    COMPLETED(3),

    @SerializedName("4")
    CANCELED(4),

    @SerializedName("5")
    EXPIRED(5),

    @SerializedName("6")
    DENIED(6);

    companion object {
        /**
         * Scans constants in declaration order; any code outside 0 to 6, such as 7, returns null
         * instead of throwing.
         */
        fun fromValue(value: Int): ShiftRequestStatus? {
            ShiftRequestStatus.values().forEach {
                if (it.value == value) {
                    return it
                }
            }

            return null
        }
    }
}
