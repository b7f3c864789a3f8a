/*
 * Maps numeric request status codes to named states; Gson reads quoted numbers through
 * @SerializedName, while fromValue converts raw integers in code.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

enum class OpenShiftRequestStatus(val value: Int) {
    @SerializedName("0") PENDING(0),
    @SerializedName("1") APPROVED(1),
    @SerializedName("4") CANCELED(4),
    @SerializedName("5") EXPIRED(5),
    @SerializedName("6") DENIED(6);

    companion object {
        /**
         * Scans every constant in order; codes 2 and 3, or any unknown value, give null.
         */
        fun fromValue(value: Int): OpenShiftRequestStatus? {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return null
        }
    }
}
