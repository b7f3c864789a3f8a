/*
 * Enumerates punch direction, with IN as 1 and OUT as 2.
 */
package com.cynovio.core.model.punches

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each constant to its code as a string.
 */
enum class PunchType(val type: Int) {
    @SerializedName("0") GENERAL(0),
    @SerializedName("1") IN(1),
    @SerializedName("2") OUT(2)
}
