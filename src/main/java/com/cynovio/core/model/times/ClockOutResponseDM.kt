package com.cynovio.core.model.times

import com.cynovio.core.model.User
import com.cynovio.core.model.punches.PunchDM

/**
 * Represents the data model for the response received when a clock-out event occurs.
 *
 * @property user The User associated with the clock-out event.
 * @property overtimeAlert A flag indicating if overtime alert is triggered.
 * @property time The [UserTimeDataModel] containing details about the time entry.
 * @property punches A list of [PunchDM] representing individual punches associated with the clock-out event.
 */
data class ClockOutResponseDM(
    val user: User,
    val overtimeAlert: Boolean,
    val time: UserTimeDataModel,
    val punches: List<PunchDM>
)
