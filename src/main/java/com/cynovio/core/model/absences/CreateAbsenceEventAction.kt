/*
 * Gson reads and writes this enum's single value as the string cancelled.
 */
package com.cynovio.core.model.absences

import com.google.gson.annotations.SerializedName

enum class CreateAbsenceEventAction {
    @SerializedName("cancelled")
    CANCELLED,
}
