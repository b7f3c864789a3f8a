/*
 * Enumerates the ways a punch can be recorded, each paired with an integer code.
 */
package com.cynovio.core.model.punches

import com.google.gson.annotations.SerializedName

enum class MethodType(val method: Int) {
    @SerializedName("0") GENERAL(0),
    @SerializedName("1") IOS(1),
    @SerializedName("2") ANDROID(2),
    @SerializedName("4") WEB(4),
    @SerializedName("8") TERMINAL(8),
    /**
     * The codes go from 8 to 32, so 16 has no constant here.
     */
    @SerializedName("32") COMPUTER(32)
}
