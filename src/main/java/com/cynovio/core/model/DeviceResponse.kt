/*
 * Response body that wraps a single Device.
 */
package com.cynovio.core.model

data class DeviceResponse(
    val device: Device
)
