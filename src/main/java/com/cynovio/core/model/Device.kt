package com.cynovio.core.model

/**
 * A device registered for push notifications (see DeviceRequestBody).
 */
data class Device(
    val id: Long,
    val token: String?,
    val type: String?
)
