/*
 * Sets a new balance for the time-off request type given by id.
 */
package com.cynovio.core.model.timeoff

data class UpdateTimeOffBalanceRequest(
    val requestTypeId: String,
    val balance: Long
)
