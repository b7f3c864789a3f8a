/*
 * Gson maps this enum's single value to and from the string swap.
 */
package com.cynovio.core.model.absences

import com.google.gson.annotations.SerializedName

enum class CreateAbsenceEventType {
    @SerializedName("swap")
    SWAP,
}
