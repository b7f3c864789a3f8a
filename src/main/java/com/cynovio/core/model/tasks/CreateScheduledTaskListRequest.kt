package com.cynovio.core.model.tasks

import org.joda.time.DateTime

/**
 * Schedules one task list for one shift; shiftId is a String here but a Long in
 * ScheduledTaskListDM.
 */
data class CreateScheduledTaskListRequest(
        val taskListId: String,             // id of the taskList to be scheduled
        val accountId: String,              // id of the account
        val locationId: String,             // id of the location
        val shiftId: String,                // id of the shift
        val dueDate: DateTime               // date when this task list is due for this shift
    )
