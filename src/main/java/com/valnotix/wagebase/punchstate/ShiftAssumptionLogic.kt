package com.valnotix.wagebase.punchstate

import com.valnotix.wagebase.legacy.util.TemporalUtils
import com.valnotix.wagebase.punchstate.models.PunchStateVM
import com.valnotix.wagebase.shifts.ShiftVM
import com.cynovio.core.model.Account
import com.cynovio.core.model.User
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 *  There are several options for showing the shifts, if any, that correspond to a given user.
 *
 *  The logic here is consolidating the assumptions we have for what shift the user most likely wants to clockin for
 *  as well as what shifts should be displayed in the shift picker.
 *
 *  Important considerations when coming up with the possibilities were:
 *
 *  A. If there are shifts that are currently active, we should show those.
 *  B. If there are shifts scheduled for right now-ish (in the next hour), we should show those
 *  C. If there are shifts starting within the next four hours, we should show those
 *
 *  We always only care about ordered lists of shifts, or at most 1 shift. No shifts is a possibility and so is more
 *  than one shift.
 */
open class ShiftAssumptionLogic(
    private val punchStateVM: PunchStateVM,
    private val currentUser: User,
    private val account: Account
) {
    /**
     * The time zone comes from the user and account, so "now" and every window below are measured
     * in that zone.
     */
    private val tz = DateTimeZone.forTimeZone(TemporalUtils().getAppropriateTimeZoneFor(currentUser, account))
    /**
     * Captured once at construction, so every filter and branch sees the same instant; a reused
     * instance keeps judging against this moment.
     */
    private val now = DateTime.now(tz)
    private val canClockInAnytime = account.canClockInAnytime()
    private val clockInWindowMinutes = account.settings?.clockInSettings?.clockInWindowMinutes ?: 0

    private val shifts = punchStateVM.getShifts()
    /**
     * A shift whose interval is null never counts as active.
     */
    private val currentScheduledShifts = shifts.filter { shift -> shift.interval()?.contains(now) == true }
    private val shiftsInNextHour = shifts.filter { shift ->
        val start = shift.getStartDateTime()

        // Elvis binds tighter than &&, so a null start is treated as false. Active shifts are
        // excluded, so they never appear in both lists.
        start?.isBefore(now.plusHours(1)) ?: false && !currentScheduledShifts.contains(shift)
    }
    private val shiftsInNextFourHours = shifts.filter { shift ->
        val start = shift.getStartDateTime()

        // Every shift in the one-hour list also passes this filter, since a start before now+1h is
        // before now+4h.
        start?.isBefore(now.plusHours(4)) ?: false && !currentScheduledShifts.contains(shift)
    }

    open fun runShiftAssumptionLogic(): ShiftAssumptionLogicViewState {
        Timber.d("ShiftAssumptionLogic.runShiftAssumptionLogic: user/account tz=$tz; thread=${Thread.currentThread().name}")
        Timber.d("ShiftAssumptionLogic.runShiftAssumptionLogic: now=$now; thread=${Thread.currentThread().name}")
        Timber.d("ShiftAssumptionLogic.runShiftAssumptionLogic: now.tz=${now.zone}; thread=${Thread.currentThread().name}")
        val action = when {
            // The one-hour check must come first because its list is a subset of the four-hour
            // list; swapping these would never reach the one-hour branch.
            shiftsInNextHour.isNotEmpty() -> shiftsWithinNextHourLogic()
            shiftsInNextFourHours.isNotEmpty() -> shiftsWithinNextFourHoursLogic()
            else -> zeroShiftsWithinNextFourHoursLogic()
        }
        Timber.d("ShiftAssumptionLogic.runShiftAssumptionLogic: returning state=$action; thread=${Thread.currentThread().name}")
        return action
    }

    private fun shiftsWithinNextHourLogic(): ShiftAssumptionLogicViewState {
        Timber.d("ShiftAssumptionLogic.shiftsWithinNextHourLogic: enter; thread=${Thread.currentThread().name}")
        Timber.d("ShiftAssumptionLogic.shiftsWithinNextHourLogic: shiftsInNextHour.size=${shiftsInNextHour.size}; thread=${Thread.currentThread().name}")

        return when {
            // One upcoming shift is assumed only when nothing is active; otherwise the user must
            // pick between them.
            shiftsInNextHour.size == 1 -> if (currentScheduledShifts.isEmpty()) {
                ShiftAssumptionLogicViewState.ShiftAssumed(shift = shiftsInNextHour.first())
            } else {
                // Currently scheduled shifts must be included in the picker alongside the upcoming one.
                ShiftAssumptionLogicViewState.MultipleShiftsScheduled(
                    shifts = ArrayList(
                        shiftsInNextHour
                    ).apply { addAll(currentScheduledShifts) },
                )
            }
            // Here upcoming shifts come first and active ones after, the reverse of the four-hour
            // branches.
            shiftsInNextHour.size > 1 -> ShiftAssumptionLogicViewState.MultipleShiftsScheduled(
                shifts = ArrayList(shiftsInNextHour)
                    .apply { if (currentScheduledShifts.isNotEmpty()) addAll(currentScheduledShifts) },
            )
            else -> if (currentUser.canManage()) {
                ShiftAssumptionLogicViewState.NoShiftScheduled
            } else {
                ShiftAssumptionLogicViewState.NoShiftScheduled
            }
        }
    }

    private fun shiftsWithinNextFourHoursLogic(): ShiftAssumptionLogicViewState {
        return when {
            canClockInAnytime -> {
                Timber.d("ShiftAssumptionLogic.shiftsWithinNextFourHoursLogic: canClockInAnyTime; thread=${Thread.currentThread().name}")
                // If we can clock in anytime, we want to always show the picker
                ShiftAssumptionLogicViewState.MultipleShiftsScheduled(
                    shifts = mutableListOf<ShiftVM>().apply {
                        // Active shifts are listed before upcoming ones.
                        if (currentScheduledShifts.isNotEmpty()) this.addAll(currentScheduledShifts)
                        this.addAll(shiftsInNextFourHours)
                    },
                    shouldShowUnscheduledShiftOption = true
                )
            }
            else -> {
                Timber.d("ShiftAssumptionLogic.shiftsWithinNextFourHoursLogic: !canClockInAnytime; thread=${Thread.currentThread().name}")
                val shiftsInWindow = ArrayList(shiftsInNextFourHours)
                Timber.d("ShiftAssumptionLogic.shiftsWithinNextFourHoursLogic: shiftsInWindow.size=${shiftsInWindow.size}; thread=${Thread.currentThread().name}")
                when {
                    // The single four-hour shift is assumed only when no shift is active.
                    shiftsInWindow.size == 1 && currentScheduledShifts.isEmpty() -> ShiftAssumptionLogicViewState.ShiftAssumed(
                        shift = shiftsInNextFourHours.first()
                    )
                    shiftsInWindow.isNotEmpty() -> {
                        ShiftAssumptionLogicViewState.MultipleShiftsScheduled(
                            shifts = ArrayList<ShiftVM>().apply {
                                if (currentScheduledShifts.isNotEmpty()) this.addAll(currentScheduledShifts)
                                this.addAll(shiftsInWindow)
                            }
                        )
                    }
                    else -> {
                        if (currentUser.canManage()) ShiftAssumptionLogicViewState.NoShiftScheduled
                        else ShiftAssumptionLogicViewState.NoShiftScheduled
                    }
                }
            }
        }
    }

    /**
     * Reached only when nothing starts within four hours, so active shifts are the only
     * candidates.
     */
    private fun zeroShiftsWithinNextFourHoursLogic(): ShiftAssumptionLogicViewState {
        return when {
            currentScheduledShifts.isEmpty() -> {
                Timber.d("ShiftAssumptionLogic.zeroShiftsWithinNextFourHoursLogic: currentScheduledShifts.isEmpty; thread=${Thread.currentThread().name}")
                ShiftAssumptionLogicViewState.NoShiftScheduled
            }
            else -> {
                Timber.d("ShiftAssumptionLogic.zeroShiftsWithinNextFourHoursLogic: !currentScheduledShifts.isEmpty; thread=${Thread.currentThread().name}")
                // The size is at least one here, so index 0 exists.
                if (currentScheduledShifts.size > 1) ShiftAssumptionLogicViewState.MultipleShiftsScheduled(
                    currentScheduledShifts
                )
                else ShiftAssumptionLogicViewState.ShiftAssumed(shift = currentScheduledShifts[0])
            }
        }
    }

    /**
     * The scheduled shift goes first, then available ones; nothing removes a shift that appears in
     * both.
     */
    private fun PunchStateVM.getShifts(): List<ShiftVM> {
        val scheduledShiftVM = this.shiftViewModel
        val availableShifts = this.availableShiftViewModels

        return mutableListOf<ShiftVM>().apply {
            scheduledShiftVM?.let { this@apply.add(it) }
            availableShifts?.let { this@apply.addAll(availableShifts) }
        }
    }
}
