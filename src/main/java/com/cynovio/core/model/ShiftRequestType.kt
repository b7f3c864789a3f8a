/*
 * Lists the shift request kinds with codes 1 to 3, matched by Gson to their annotated JSON values.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

enum class ShiftRequestType(val value: Int) {

    @SerializedName("1")
    SWAP(1),

    @SerializedName("2")
    DROP(2),

    @SerializedName("3")
    SHIFT_ALERT(3);

    companion object {
        /**
         * Unknown codes yield null, including 0, since no type uses it.
         */
        fun fromValue(value: Int): ShiftRequestType? {
            ShiftRequestType.values().forEach {
                if (it.value == value) {
                    return it
                }
            }

            return null
        }
    }
}
