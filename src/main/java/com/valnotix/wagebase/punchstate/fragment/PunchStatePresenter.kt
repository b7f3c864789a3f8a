/*
 * Decides which punch screen to show a punchee and then steps that screen forward as dialog events
 * arrive. attachView starts two coroutines on the presenter scope. One collects bus events. The
 * other loads the punch state, resolves the punchee, returns early on blocking error codes, and
 * otherwise picks exactly one screen in a fixed priority order. The clock-in path runs
 * ShiftAssumptionLogic and then adjusts the result for the clock-in window and for manager or
 * clock-in-anytime rights. Every render switches to contextProvider.main, and every state carries
 * punchee, so punchee must be assigned before any render that uses it.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.legacy.util.TemporalUtils
import com.valnotix.wagebase.punchstate.PunchStateKeys
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.punchstate.ShiftAssumptionLogic
import com.valnotix.wagebase.punchstate.ShiftAssumptionLogicViewState
import com.valnotix.wagebase.shifts.ShiftVM
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.users.UsersRepository
import com.cynovio.core.model.Account
import com.cynovio.core.model.User
import com.cynovio.core.model.punchstate.PunchStateErrorCode
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 * terminalProvider is not stored; it is read only during construction to fix the 24-hour flag, the
 * clock-in window minutes and the time zone for the presenter's lifetime.
 */
class PunchStatePresenter(
    terminalProvider: TerminalProvider,
    private val punchStateRepository: PunchStateRepository,
    private val usersRepository: UsersRepository,
    private val account: Account,
    private val eventBus: EventBus,
    private val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

    /**
     * Assigned in attachView's loading coroutine from the punch state's own user, or else by
     * looking up the punch state's puncheeId; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var punchee: User

    /**
     * Falls back to false when the account, its settings or its schedule settings are absent.
     */
    private val is24HourFormat: Boolean = terminalProvider.getCurrentAccount()?.settings
        ?.scheduleSettings?.uses24HourClock() ?: false

    /**
     * Never negative; getClockInWindowMinutes clamps absent or non-positive settings to 0.
     */
    private val clockInWindowMinutes: Int

    /**
     * Zone used for the current time whenever a shift's clock-in window is tested.
     */
    private val tz: DateTimeZone

    init {
        this.clockInWindowMinutes = getClockInWindowMinutes(terminalProvider)

        val timeZone = TemporalUtils().getAppropriateTimeZoneFor(terminalProvider.getTerminalUser(), account)
        this.tz = DateTimeZone.forTimeZone(timeZone)
    }

    override fun attachView(view: RenderableView, savedState: Bundle?) {
        super.attachView(view, savedState)

        // collect suspends for as long as the flow runs, so it gets its own coroutine; otherwise
        // the load below would never start.
        scope.launch {
            listenForEvents()
        }

        scope.launch {

            // A null bundle and a missing key both yield -1, so any id of 0 or below aborts the
            // loading coroutine with an exception.
            val puncheeId: Long = savedState?.getLong(PunchStateKeys.KEY_PUNCHEE_ID, -1L) ?: -1L
            if (puncheeId <= 0) {
                throw IllegalArgumentException("puncheeId required")
            }

            // The Deferred is awaited many times below; once it completes, each await returns the
            // same result, so the repository is queried only once.
            val punchStateDeferred = punchStateRepository.getPunchStateForPuncheeAsync(puncheeId)
            // The fallback lookup uses the puncheeId reported in the loaded punch state, not the
            // id from the bundle.
            punchee = punchStateDeferred.await().vm.punchStateUser
                    ?: usersRepository.getUserById(punchStateDeferred.await().puncheeId)
                    ?: throw IllegalArgumentException("invalid user object for punchee")

            val errorCode: PunchStateErrorCode? = punchStateDeferred.await().vm.errorCode
            val availableShifts = punchStateDeferred.await().vm.availableShifts
            // Only NO_SHIFT_SCHEDULED and CLOCK_IN_TOO_EARLY can stop here; every other code
            // continues to the normal branching.
            if (errorCode != null) {
                when (errorCode) {
                    PunchStateErrorCode.NO_SHIFT_SCHEDULED -> {
                        // A null shift list also falls through, so only an empty list renders
                        // NoShiftsScheduled.
                        availableShifts?.let {
                            // if no shift scheduled and there are available shifts, then the code is saying
                            // we should render clock In. So, don't let this error case fall through...
                            if (it.isEmpty()) {
                                handlePunchStateError(PunchStateEvent.PunchStateError.ClockInError.NoShiftsScheduled)
                                return@launch
                            }
                        }
                    }

                    // This case always ends the load, so when vm.shift is null nothing is rendered
                    // at all.
                    PunchStateErrorCode.CLOCK_IN_TOO_EARLY -> {
                        val shift = punchStateDeferred.await().vm.shift
                        shift?.let {
                            handlePunchStateError(PunchStateEvent.PunchStateError.ClockInError.ClockInTooEarly(it))
                        }
                        return@launch
                    }

                    else -> {}
                }
            }

            // The branches are checked in priority order: end break, then clock out with start
            // break, then clock out alone, then clock in. For example, a state that allows both
            // clock out and start break shows the combined screen and never reaches the
            // clock-out-only branch.
            if (punchStateDeferred.await().vm.canEndBreak()) {
                withContext(contextProvider.main) {
                    view.render(EndBreakViewState(punchee))
                }
                return@launch
            }

            if (punchStateDeferred.await().vm.canClockOut() && punchStateDeferred.await().vm.canStartBreak()) {
                withContext(contextProvider.main) {
                    view.render(ClockOutOrStartBreakViewState(
                            punchee,
                            punchStateDeferred.await().vm.shift))
                }
                return@launch
            }

            if (punchStateDeferred.await().vm.canClockOut()) {
                withContext(contextProvider.main) {
                    view.render(ClockOutViewState.ClockOutOfShift(
                            punchee,
                            punchStateDeferred.await().vm.shift))
                }
                return@launch
            }

            //we render clock in if
            // 1. the punch state vm allows it OR
            // 2. we have an available list of shifts to render
            if (punchStateDeferred.await().vm.canClockIn() || (availableShifts != null && !availableShifts.isEmpty())) {
                runShiftAssumptionLogicAndUpdateView(punchStateDeferred.await())
                return@launch
            }

            // No state matched, so nothing is rendered and the view stays as it was.
            Timber.d("PunchStatePresenter.attachView: unhandled and/or unimplemented case; punchState=${punchStateDeferred.await()}; thread=${Thread.currentThread().name}")
        }
    }

    override fun detachView() {
        super.detachView()

        // After this, renders made through the view field become no-ops because they use a safe
        // call.
        this.view = null
    }

    fun is24HourFormat(): Boolean {
        return is24HourFormat
    }

    /**
     * Maps the assumption result to a clock-in state, applies the permission and window checks,
     * then renders it on main.
     */
    internal suspend fun runShiftAssumptionLogicAndUpdateView(punchState: PunchStatePojo) {
        val shiftAssumptionLogic = ShiftAssumptionLogic(punchState.vm, punchee, account)
        val result: ShiftAssumptionLogicViewState = shiftAssumptionLogic.runShiftAssumptionLogic()
        Timber.d("PunchStatePresenter.runShiftAssumptionLogicAndUpdateView: result=${result.javaClass.simpleName}; thread=${Thread.currentThread().name}")

        // A NoShiftScheduled result becomes an assumed unscheduled shift, not an error.
        var clockInViewState: ClockInViewState = when (result) {
            is ShiftAssumptionLogicViewState.ShiftAssumed -> ClockInViewState.ShiftAssumed(result.shift, punchee)
            is ShiftAssumptionLogicViewState.MultipleShiftsScheduled -> ClockInViewState.MultipleShiftsScheduled(result.shifts, result.shouldShowUnscheduledShiftOption, punchee)
            is ShiftAssumptionLogicViewState.NoShiftScheduled -> ClockInViewState.UnscheduledShiftAssumed(punchee)
        }

        //There are a number of edge case scenarios we need to cover here, if we are in clock in state...
        if (clockInViewState is ClockInViewState.MultipleShiftsScheduled) {
            // This check can only turn the unscheduled option on; an option already set by the
            // logic is kept.
            if (canShowUnscheduledShift()) {
                // managers (who pass the canClockInAnyTime case, or are managing themselves) should
                // always be able to assume an unscheduled shift in addition to scheduled ones
                clockInViewState = clockInViewState.copy(showUnscheduledShiftOption = true)
            }
        } else if (clockInViewState is ClockInViewState.ShiftAssumed) {

            //we need to check if the shift is clockable at this time...
            val shift: ShiftVM = clockInViewState.shift
            // A null window skips the too-early check entirely here, whereas onShiftChosen treats
            // a null window as closed.
            val clockInWindowForShift = shift.getClockInWindowForShift(clockInWindowMinutes)

            if (clockInWindowForShift != null) {
                // For example, if now lies outside the window and the user is neither a manager
                // nor on an anytime account, the result is still ShiftAssumed but with
                // clockInTooEarly set.
                if (!clockInWindowForShift.contains(DateTime.now(tz))) {

                    if (!account.canClockInAnytime() && !punchee.canManage()) {
                        // cannot clock into a shift immediately 1. if the shift's clock-in window is closed
                        // AND 2. the user is not in canClockInAnyTime AND 3. the user is not a manager
                        clockInViewState = clockInViewState.copy(clockInTooEarly = true)
                    }
                }
            }
        }

        // render returns Unit, so the block yields null only when the view field is null, for
        // example after detachView.
        val renderedClockInViewState: Unit? = withContext(contextProvider.main) {
            view?.render(clockInViewState)
        }
        if (renderedClockInViewState == null) {
            Timber.d("null clock in state")
        }
    }

    private fun canShowUnscheduledShift(): Boolean {
        return account.canClockInAnytime() || punchee.canManage()
    }

    /**
     * For example, a setting of 15 gives 15, while -5 or a missing setting gives 0.
     */
    private fun getClockInWindowMinutes(terminalProvider: TerminalProvider): Int {
        val output = terminalProvider.getCurrentAccount()?.settings?.clockInSettings?.clockInWindowMinutes
                ?: 0
        return if (output > 0) output else 0
    }

    internal suspend fun listenForEvents() {

        // Events are handled one at a time; each handler finishes its main-thread render before
        // the next event is taken. Collection ends only when the scope is cancelled.
        eventBus.events.collect {

            Timber.d("PunchStatePresenter.listenForEvents: received event=${it.javaClass.simpleName}; thread=${Thread.currentThread().name}")

            when (it) {
                is PunchStateEvent.ShiftChosen -> {
                    onShiftChosen(it.shift)
                }

                is PunchStateEvent.UnscheduledShiftChosen -> {
                    onUnscheduledShiftChosen()
                }

                is PunchStateEvent.ClockInCanceled -> {
                    onClockInCanceled()
                }

                is PunchStateEvent.ClockInSuccess -> {
                    onClockInSuccess()
                }

                is PunchStateEvent.ClockOutCanceled -> {
                    onClockOutCanceled()
                }

                is PunchStateEvent.ClockOutSuccess -> {
                    onClockOutSuccess()
                }

                is PunchStateEvent.ClockOutDialogEvent.StartBreakClicked -> {
                    onClockOutDialogStartBreakClicked()
                }

                is PunchStateEvent.ClockOutDialogEvent.ClockOutClicked -> {
                    onClockOutDialogClockOutClicked(it)
                }

                is PunchStateEvent.ClockOutDialogEvent.CancelClicked -> {
                    onClockOutDialogCancelClicked()
                }

                is PunchStateEvent.StartBreakDialogEvent.BreakStarted -> {
                    onBreakStarted()
                }

                is PunchStateEvent.StartBreakDialogEvent.CancelClicked -> {
                    // Cancelling either break dialog goes straight to the Cancel state with no
                    // handler in between.
                    renderPunchStateFragment(Cancel)
                }

                is PunchStateEvent.EndBreakDialogEvent.BreakEnded -> {
                    onBreakEnded()
                }

                is PunchStateEvent.EndBreakDialogEvent.CancelClicked -> {
                    renderPunchStateFragment(Cancel)
                }

                is PunchStateEvent.PunchStateError -> {
                    // Errors posted on the bus are shown the same way as errors found during
                    // loading.
                    handlePunchStateError(it)
                }
            }
        }
    }

    private suspend fun onShiftChosen(shift: ShiftVM) {
        //we need to check if the shift is clockable at this time...
        val clockInWindowForShift = shift.getClockInWindowForShift(clockInWindowMinutes)

        // A missing window counts as closed. For example, a plain employee on an account without
        // clock-in-anytime picking a shift with no window gets ClockInTooEarly.
        if (clockInWindowForShift == null || !clockInWindowForShift.contains(DateTime.now(tz))) {
            if (!account.canClockInAnytime() && !punchee.canManage()) {
                // cannot clock into a shift immediately 1. if the shift's clock-in window is closed
                // AND 2. the user is not in canClockInAnyTime AND 3. the user is not a manager
                handlePunchStateError(
                        PunchStateEvent.PunchStateError.ClockInError.ClockInTooEarly(shift.id))
                return
            }
        }
        renderPunchStateFragment(ClockInViewState.ClockInToChosenShift(shift, punchee))
    }

    private suspend fun onUnscheduledShiftChosen() {
        renderPunchStateFragment(ClockInViewState.ClockInToUnscheduledShift(punchee))
    }

    private suspend fun onClockInCanceled() {
        renderPunchStateFragment(Cancel)
    }

    private suspend fun onClockInSuccess() {
        renderPunchStateFragment(ClockInSuccess)
    }

    private suspend fun onClockOutCanceled() {
        renderPunchStateFragment(Cancel)
    }

    private suspend fun onClockOutSuccess() {
        renderPunchStateFragment(ClockOutSuccess)
    }

    private suspend fun onClockOutDialogCancelClicked() {
        renderPunchStateFragment(Cancel)
    }

    private suspend fun onClockOutDialogClockOutClicked(event: PunchStateEvent.ClockOutDialogEvent.ClockOutClicked) {
        // The clock-out state here is built from the event's shiftId, while attachView builds it
        // from vm.shift.
        renderPunchStateFragment(ClockOutViewState.ClockOutOfShift(punchee, event.shiftId))
    }

    private suspend fun onClockOutDialogStartBreakClicked() {
        renderPunchStateFragment(StartBreakViewState(punchee))
    }

    private suspend fun onBreakStarted() {
        renderPunchStateFragment(BreakStartedViewState(punchee))
    }

    private suspend fun onBreakEnded() {
        renderPunchStateFragment(BreakEndedViewState(punchee))
    }

    /**
     * Every event-driven render goes through here; it runs on main and does nothing when no view
     * is attached.
     */
    private suspend fun renderPunchStateFragment(state: ViewState) {
        withContext(contextProvider.main) {
            view?.render(state)
        }
    }

    /**
     * Wraps the error with punchee, so punchee must already be assigned when an error is handled.
     */
    private suspend fun handlePunchStateError(error: PunchStateEvent.PunchStateError) {
        withContext(contextProvider.main) {
            view?.render(PunchStateErrorState(punchee, error))
        }
    }
}
