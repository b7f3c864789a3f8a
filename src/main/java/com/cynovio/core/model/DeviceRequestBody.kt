/*
 * Request body for registering a device; the registration id is serialized under the JSON key
 * "token".
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

data class DeviceRequestBody(
    @SerializedName("token") private val mRegistrationId: String,
    val type: String = "android"
)
