/*
 * Wraps time-off balance data under a single data field.
 */
package com.cynovio.core.model.timeoff

data class TimeOffBalanceResponse(
        val data: TimeOffBalanceResponseData
)
