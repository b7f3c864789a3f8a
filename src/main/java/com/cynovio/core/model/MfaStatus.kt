/*
 * Holds enabled and required flags and a nullable type string.
 */
package com.cynovio.core.model

data class MfaStatus(
    val enabled: Boolean,
    val required: Boolean,
    val type: String?
)
