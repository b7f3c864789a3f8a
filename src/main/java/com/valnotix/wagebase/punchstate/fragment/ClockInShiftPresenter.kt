/*
 * Drives the screen for clocking a worker in to a scheduled shift. attachView reads the punchee
 * and shift ids from the saved bundle and loads both at the same time. displayShift then builds a
 * ClockInState and applies it on the main context. Each picker handler acts only when the current
 * state is a ClockInState, and either renders a picker command or replaces the state with a
 * modified copy. onClockInClicked sends a ClockInRequest built from that state and reports the
 * outcome through the event bus. Load and request failures are sent as InternalError events
 * instead of being thrown.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.featureflags.FeatureRouter
import com.valnotix.wagebase.legacy.util.TemporalUtils
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.shifts.ShiftVM
import com.valnotix.wagebase.shifts.ShiftsRepository
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.users.UsersRepository
import com.valnotix.wiw.mercury.MercuryLogger
import com.cynovio.core.model.User
import com.cynovio.core.model.times.ClockInRequest
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ClockInShiftPresenter(
    private val punchStateProvider: PunchStateProvider,
    private val terminalProvider: TerminalProvider,
    private val punchStateRepository: PunchStateRepository,
    private val shiftsRepository: ShiftsRepository,
    private val usersRepository: UsersRepository,
    private val eventBus: EventBus,
    private val featureRouter: FeatureRouter,
    private val mercuryLogger: MercuryLogger,
    private val contextProvider: CoroutineContextProvider,
) : RenderableViewPresenter(contextProvider) {

    /**
     * Falls back to false when the account, its settings or its schedule settings are missing.
     */
    val is24HourFormat = terminalProvider.getCurrentAccount()?.settings?.scheduleSettings?.uses24HourClock() ?: false
    /**
     * Computed once, when the presenter is constructed, from the terminal user and the current
     * account.
     */
    val appropriateTz: TimeZone = TemporalUtils().getAppropriateTimeZoneFor(terminalProvider.getTerminalUser(), terminalProvider.getCurrentAccount())

    override fun attachView(view: RenderableView, savedState: Bundle?) {
        super.attachView(view, savedState)

        scope.launch {
            try {
                // A null bundle throws IllegalArgumentException here; the catch below turns it
                // into an InternalError event.
                requireNotNull(savedState) { "invalid args" }
                val puncheeId = savedState.getLong("puncheeId", -1L)
                val shiftId = savedState.getLong("shiftId", -1L)

                // A missing key reads as the -1 default, so an absent id fails here instead of
                // being looked up.
                require(puncheeId > 0) { "invalid puncheeId" }
                require(shiftId > 0) { "invalid shiftId" }

                val pojo = requireNotNull(punchStateProvider.getPojo()) { "invalid punch state" }
                // Reuses the user already held in the punch state when its id matches, and fetches
                // by id otherwise; this runs while the shift lookup is in progress.
                val puncheeDeferred = async { pojo.vm.punchStateUser?.takeIf { it.id == puncheeId } ?: usersRepository.getUserById(puncheeId) }
                val shiftDeferred = shiftsRepository.getShiftByIdAsync(shiftId)

                val punchee = requireNotNull(puncheeDeferred.await()) { "invalid user" }
                val shift = requireNotNull(shiftDeferred.await()) { "invalid shift" }
                displayShift(pojo, punchee, shift)
            } catch (e: Throwable) {
                // Cancellation is rethrown so that a cancelled scope is not reported as a clock-in
                // failure.
                if (e is CancellationException) throw e
                Timber.d(e, "clock in failed")
                eventBus.send(PunchStateEvent.PunchStateError.InternalError(e))
            }
        }
    }

    override fun detachView() {
        super.detachView()
        view = null
    }

    /**
     * Each handler below does nothing and returns null until a ClockInState has been set.
     */
    fun onSiteClicked() = (state as? ClockInState)?.let {
        val sites = it.pojo.vm.jobSiteViewModels?.map { site -> site.id }
        // No picker is shown when the punch state has no job site list; the current selection is
        // passed along.
        if (sites != null) view?.render(ShowJobSitePicker(sites, it.selectedSite?.id))
    }

    fun onSiteChosen(siteId: Long?) = (state as? ClockInState)?.let {
        // A null id never matches, and an unknown id leaves the state unchanged.
        val site = it.pojo.vm.jobSiteViewModels?.find { site -> siteId != null && site.id == siteId }
        if (site != null) updateState(it.copy(selectedSite = site)) else null
    }

    fun onSiteRemoved() = (state as? ClockInState)?.let {
        updateState(it.copy(selectedSite = null))
    }

    fun onPositionClicked() = (state as? ClockInState)?.let {
        // The picker lists the punchee's positions, but onPositionChosen resolves the id against
        // the punch state's position view models, so an id missing there is ignored.
        val positions = it.punchee.positions
        if (positions != null) view?.render(ShowPositionPicker(positions, it.selectedPosition?.id))
    }

    fun onPositionChosen(positionId: Long?) = (state as? ClockInState)?.let {
        val positionVM = it.pojo.vm.positionViewModels?.find { position -> positionId != null && position.id == positionId }
        if (positionVM != null) updateState(it.copy(selectedPosition = positionVM)) else null
    }

    fun onPositionRemoved() = (state as? ClockInState)?.let {
        updateState(it.copy(selectedPosition = null))
    }

    fun onNotesChanged(notes: String?) = (state as? ClockInState)?.let {
        // Assigns state directly instead of calling updateState, unlike the other handlers.
        state = it.copy(notes = notes)
    }

    fun onCancelClicked() {
        scope.launch {
            // The cancel event is sent before logging, and logging reads the punch state again;
            // location and site stay null when there is no shift view model.
            eventBus.send(PunchStateEvent.ClockInCanceled)

            val pojo = punchStateProvider.getPojo()
            val shiftVM = pojo?.vm?.shiftViewModel
            val location = pojo?.vm?.locationViewModels?.find { shiftVM != null && it.id == shiftVM.locationId}
            val site = pojo?.vm?.jobSiteViewModels?.find { shiftVM != null && it.id == shiftVM.siteId}

            punchInteractionLogger(mercuryLogger, PunchInteractionAction.Dismissed,
                pojo?.vm?.errorCode,
                null,
                pojo?.vm,
                pojo?.puncheeId,
                location,
                site,
                null)
        }
    }

    fun onClockInClicked() = (state as? ClockInState)?.let { st ->
        view?.render(ViewState.LoadingState.ActionLoadingState)
        scope.launch {
            val shift = st.shift
            val location = st.pojo.vm.locationViewModels?.find { it.id == shift.locationId }
            val request = ClockInRequest(st.punchee.id, st.selectedSite?.id, st.selectedPosition?.id, shift.id, shift.locationId, st.notes)
            // Any thrown failure is captured here and then reported as an InternalError event.
            val response = runCatching { punchStateRepository.clockIn(request) }

            response.exceptionOrNull()?.let {
                Timber.d(it, "failed to clock in")
                eventBus.send(PunchStateEvent.PunchStateError.InternalError(it))
            }
            if(response.isSuccess){
                val dm = response.getOrThrow()
                // Logging runs in a child coroutine, so the success event is not held up waiting
                // for it.
                launch {
                    punchInteractionLogger(mercuryLogger,
                        PunchInteractionAction.ClickedClockIn,
                        null,
                        dm.time.id,
                        st.pojo.vm,
                        st.punchee.id,
                        location,
                        st.selectedSite,
                        null
                    )
                }
                eventBus.send(PunchStateEvent.ClockInSuccess)
            }
        }
    }

    internal suspend fun displayShift(punchStatePojo: PunchStatePojo, punchee: User, shift: ShiftVM) {
        val location = punchStatePojo.vm.locationViewModels?.find { it.id == shift.locationId }
        val site = punchStatePojo.vm.jobSiteViewModels?.find { site -> site.id == shift.siteId }
        // The title prefers the site name, then the location name, and otherwise is empty.
        val locationTitle = site?.name ?: location?.name ?: ""

        val shiftPosition = shift.position
        var state = ClockInState(
            punchee,
            shift,
            punchStatePojo,
            locationTitle,
            shiftPosition?.name
        )

        // The field is shown and clickable only if the shift has no position and the punchee has
        // at least one. For example, a shift that already has a position hides the field and
        // preselects that position.
        val showPositionPicker = shiftPosition == null && punchee.positions?.isNotEmpty() == true
        state = state.copy(
            shouldShowPositionField = showPositionPicker,
            positionFieldIsClickable = showPositionPicker,
            selectedPosition = shiftPosition
        )

        // Also requires the sites feature to be enabled and at least one job site in the punch
        // state.
        val showSitePicker = site == null && punchStatePojo.vm.jobSiteViewModels?.isNotEmpty() == true && featureRouter.isSitesEnabled()
        state = state.copy(
            shouldShowSiteField = showSitePicker,
            siteFieldIsClickable = showSitePicker,
            selectedSite = site
        )

        // attachView calls this from its scope coroutine, so the state update is switched onto the
        // main context.
        withContext(contextProvider.main) {
            updateState(state)
        }
    }
}
