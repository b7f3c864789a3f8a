/*
 * Token request body with device and notification fields, defaulting to android and fcm.
 */
package com.cynovio.core.model.chat

class TokenRequestBody(
    private val device: String = "android",
    private val notifications: String = "fcm"
)
