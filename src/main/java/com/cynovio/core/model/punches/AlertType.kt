/*
 * Enumerates the kinds of alert a punch can raise, each paired with an integer code.
 */
package com.cynovio.core.model.punches

import com.google.gson.annotations.SerializedName

/**
 * After GENERAL's 0, each code is a distinct power of two, and Gson reads and writes each constant
 * as that code in string form.
 */
enum class AlertType(val alertType: Int) {
    @SerializedName("0") GENERAL(0),
    @SerializedName("1") LATE(1),
    @SerializedName("2") EARLY(2),
    @SerializedName("4") LOCATION(4),
    @SerializedName("8") MANUAL(8),
    @SerializedName("16") NO_SHIFT(16),
    @SerializedName("32") FORGOT(32);
}
