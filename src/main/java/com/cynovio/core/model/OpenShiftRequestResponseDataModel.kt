/*
 * Wraps one OpenShiftRequestDataModel under a request field; @Keep stops code shrinking from
 * removing the class.
 */
package com.cynovio.core.model

import androidx.annotation.Keep

@Keep
data class OpenShiftRequestResponseDataModel(
    val request: OpenShiftRequestDataModel
)
