package com.cynovio.core.model.times

import com.cynovio.core.model.User
import com.cynovio.core.model.punches.PunchDM

/**
 * Represents the data model for the response when a user successfully clocks in.
 *
 * @property user The user who successfully clocked in.
 * @property overtimeAlert A flag indicating if the user should be alerted about overtime.
 * @property time The details of the time entry for the clock-in event.
 * @property punches A list of punch records related to the user's clock-in event.
 */
data class ClockInResponseDM(
    val user: User,
    val overtimeAlert: Boolean,
    val time: UserTimeDataModel,
    val punches: List<PunchDM>
)
