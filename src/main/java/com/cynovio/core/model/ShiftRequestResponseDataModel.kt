/*
 * Wraps one shift request, which Gson reads from the JSON key "swap".
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

data class ShiftRequestResponseDataModel(
    @SerializedName("swap")
    val request: ShiftRequestDataModel
)
