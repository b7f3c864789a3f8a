/*
 * Carries a new time-off type's name and its paid and unpaid permissions.
 */
package com.cynovio.core.model

data class CreateTimeOffRequestTypeRequest(
    val name: String,
    val enabled: Boolean,
    val allowPaid: Boolean,
    val allowUnpaid: Boolean
)
