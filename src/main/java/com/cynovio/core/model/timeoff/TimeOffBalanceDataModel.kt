/*
 * Holds one user's time-off balance figures for an account and request type, stamped with the
 * update time.
 */
package com.cynovio.core.model.timeoff

import org.joda.time.DateTime

data class TimeOffBalanceDataModel(
    val userId: String,
    val accountId: String,
    val requestTypeId: String,
    val balance: Long,
    val availableBalance: Long,
    val pendingRequests: Long,
    val updatedAt: DateTime
)
