package com.valnotix.wagebase.punchstate

import com.cynovio.core.model.User
import com.cynovio.core.model.settings.AccountSettings
import com.google.gson.Gson
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.punchstate.ShiftAssumptionLogicViewState.MultipleShiftsScheduled
import com.valnotix.wagebase.punchstate.ShiftAssumptionLogicViewState.NoShiftScheduled
import com.valnotix.wagebase.punchstate.ShiftAssumptionLogicViewState.ShiftAssumed
import com.valnotix.wagebase.punchstate.models.PunchStateVM
import com.valnotix.wagebase.shifts.ShiftVM
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ShiftAssumptionLogic picks the shift an employee clocking in most likely means, or the shifts to choose from. */
@RunWith(RobolectricTestRunner::class)
class ShiftAssumptionLogicTest {

    @Test
    fun aShiftWithinFourHoursIsAssumedOnlyWhenTheAccountHasAClockInWindow() {
        val inTwoHours = shift(1, startsInMinutes = 120)
        assertEquals(ShiftAssumed(inTwoHours), assume(windowMinutes = 15, inTwoHours))

        // Clocking in anytime always shows the picker, with the unscheduled option, active shifts first.
        val active = shift(2, startsInMinutes = -60)
        assertEquals(MultipleShiftsScheduled(listOf(active, inTwoHours), shouldShowUnscheduledShiftOption = true),
            assume(windowMinutes = 0, inTwoHours, active))
    }

    @Test
    fun anActiveShiftAndOneStartingWithinTheHourListTheUpcomingOneFirst() {
        val active = shift(1, startsInMinutes = -60)
        val inHalfAnHour = shift(2, startsInMinutes = 30)
        assertEquals(MultipleShiftsScheduled(listOf(inHalfAnHour, active)), assume(windowMinutes = 15, active, inHalfAnHour))
    }

    @Test
    fun withNothingStartingWithinFourHoursOnlyActiveShiftsCount() {
        val early = shift(1, startsInMinutes = -120)
        val late = shift(2, startsInMinutes = -30)
        assertEquals(MultipleShiftsScheduled(listOf(early, late)), assume(windowMinutes = 15, early, late))

        assertEquals(NoShiftScheduled, assume(windowMinutes = 15, shift(3, startsInMinutes = 360)))
    }

    /** A three-hour shift starting [startsInMinutes] from now, in the default zone ShiftVM reads its date and times in. */
    private fun shift(id: Long, startsInMinutes: Int): ShiftVM {
        val start = DateTime.now().plusMinutes(startsInMinutes)
        return ShiftVM(id = id, userId = 7, date = start.toLocalDate(), startTime = start.toLocalTime(),
            endTime = start.plusHours(3).toLocalTime())
    }

    /** Runs the logic for [shifts] as the punch state's available shifts, in an account with a [windowMinutes] clock-in window. */
    private fun assume(windowMinutes: Int, vararg shifts: ShiftVM): ShiftAssumptionLogicViewState {
        val state = PunchStateVM(true, false, false, false, null, null, null, null, null, null, null, null, null, null,
            availableShiftViewModels = shifts.toList())
        val settings = Gson().fromJson("""{"clockin":{"enabled":true,"window":$windowMinutes}}""", AccountSettings::class.java)
        return ShiftAssumptionLogic(state, User(), AccountImpl.WorkgroupAccount(settings = settings)).runShiftAssumptionLogic()
    }
}
