/*
 * One attendance notice: its NoticeType code, title, creation time, and ids of related records.
 */
package com.cynovio.core.model.punches.notices

import org.joda.time.DateTime

data class AttendanceNoticeDM(
    val absenceId: Long,
    val code: NoticeType,
    val createdAt: DateTime,
    val punchId: Long,
    val shiftId: Long,
    val timeId: Long,
    val title: String,
    val userId: Long,
)
