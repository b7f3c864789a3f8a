/*
 * Groups a list of time-off balances with a list of request types.
 */
package com.cynovio.core.model.timeoff

import com.cynovio.core.model.TimeOffRequestTypeDataModel

data class TimeOffBalanceResponseData(
        val balances: List<TimeOffBalanceDataModel>,
        val requestTypes: List<TimeOffRequestTypeDataModel>
)
