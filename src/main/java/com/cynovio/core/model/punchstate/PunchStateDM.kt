/*
 * Holds which punch actions are allowed now, plus the open punch, break, error code, shift choices
 * and schedule, job-site and position links.
 */
package com.cynovio.core.model.punchstate

import com.google.gson.annotations.JsonAdapter
import com.cynovio.core.model.shiftbreaks.ShiftBreakDM
import org.joda.time.DateTime

/**
 * schedules, jobSites and positions are read into UrlOrId by PunchStateNumberOrStringDeserializer;
 * nullSafe = true makes Gson return null for a JSON null without calling it.
 */
data class PunchStateDM(
    val canClockIn: Boolean,
    val canClockOut: Boolean,
    val canStartBreak: Boolean,
    val canEndBreak: Boolean,
    val needsBreakConfirmation: Boolean?,
    val punchStartTime: DateTime?,
    val punchTimeId: Long?,
    val errorCode: Int?,
    @JsonAdapter(PunchStateNumberOrStringDeserializer::class, nullSafe = true)
    val schedules: UrlOrId?,
    @JsonAdapter(PunchStateNumberOrStringDeserializer::class, nullSafe = true)
    val jobSites: UrlOrId?,
    @JsonAdapter(PunchStateNumberOrStringDeserializer::class, nullSafe = true)
    val positions: UrlOrId?,
    val shift: Long?,
    val `break`: ShiftBreakDM?,
    val availableShifts: List<Long>?,
)
