/*
 * Wraps a single shift, and unlike the list response, it cannot be null.
 */
package com.cynovio.core.model

import androidx.annotation.Keep

@Keep
data class ShiftResponseDataModel(
    val shift: ShiftDataModel
)
