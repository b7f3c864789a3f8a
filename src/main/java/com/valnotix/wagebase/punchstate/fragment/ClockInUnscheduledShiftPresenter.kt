/*
 * Builds and updates the state for clocking a user in to an unscheduled shift and performs the
 * clock-in request. The caller first calls args, which reads the shared punch-state pojo, resolves
 * the punchee, decides which schedule, position and site fields are shown or clickable, and
 * publishes the state on the main context. The picker callbacks then copy that state with the
 * user's choices. onClickedClockIn sends the collected selections to the repository. Results,
 * cancellation and failures go out on the event bus, and dismissals and successful clock-ins are
 * logged through punchInteractionLogger.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.featureflags.FeatureRouter
import com.valnotix.wagebase.legacy.api.helper.APIErrorHelper
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wagebase.users.UsersRepository
import com.valnotix.wiw.mercury.MercuryLogger
import com.cynovio.core.model.times.ClockInRequest
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every handler except onCancelClicked reads the state through internalDataState, so each returns
 * early with null until args has published a ClockInUnscheduledShiftViewState.
 */
class ClockInUnscheduledShiftPresenter(
  private val punchStateProvider: PunchStateProvider,
  private val terminalProvider: TerminalProvider,
  private val punchStateRepository: PunchStateRepository,
  private val usersRepository: UsersRepository,
  private val eventBus: EventBus,
  private val featureRouter: FeatureRouter,
  private val mercuryLogger: MercuryLogger,
  private val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

  override fun detachView() {
    super.detachView()
    view = null
  }

  internal fun args(puncheeId: Long, clickedUnscheduledShiftInListOption: Boolean) {
    scope.launch {
      runCatching {
        // Anything thrown in this block, such as a missing pojo, punchee or account, skips the
        // state update and is reported as an InternalError event.
        val pojo = punchStateProvider.pojo ?: throw RuntimeException("pojo was null")

        // not all users are going to be loaded in the pojo, so if we clock in using a different user,
        // we need to fetch the user details
        ClockInUnscheduledShiftViewState(
          punchee = pojo.vm.punchStateUser?.takeIf { it.id == puncheeId }
            ?: usersRepository.getUserById(puncheeId)
            ?: throw IllegalArgumentException("invalid puncheeId"),
          pojo = pojo
        ).let {
          val account = terminalProvider.getCurrentAccount()
            ?: throw IllegalArgumentException("invalid account")

          // 1. If terminal location is set, it has precedence over punch state location
          // 2. If no terminal location is set, check how many possible locations are in pojo
          // if there are more than one, show location picker
          // if not, use pojo location as it is, if it exists at all
          val terminalLocation = terminalProvider.getTerminalLocation()
          // A terminal location counts only with a positive id, so an id of 0 falls through to the
          // pojo's locations.
          if (null != terminalLocation && 0L < terminalLocation.id) {
            it.copy(selectedSchedule = terminalLocation, scheduleFieldIsClickable = false, shouldShowScheduleField = false)

          } else {
            // Here terminalLocation is null or has a non-positive id, so the helper always yields
            // NoScheduleSelected: with two or more locations the picker is shown and the button
            // starts disabled. With exactly one location it is preselected, and with none the
            // state is left unchanged.
            if(1 < pojo.vm.locationViewModels.orEmpty().size) {
              it.copy(scheduleFieldIsClickable = true, shouldShowScheduleField = true)
              .copy(clockInButtonDisabledReason = getClockInDisabledReasonOrNull(terminalLocation))

            } else pojo.vm.locationViewModels.orEmpty().takeIf { it.isNotEmpty() }?.let { locations ->
              it.copy(selectedSchedule = locations[0], scheduleFieldIsClickable = false, shouldShowScheduleField = false)
            } ?: it
          }.let { state ->
            // show position picker if needed
            if(state.punchee.positions.orEmpty().isNotEmpty()){ state.copy(positionFieldIsClickable = true, shouldShowPositionField = true)} else state
          }.let { state ->
            if(pojo.vm.jobSiteViewModels.orEmpty().isNotEmpty() && featureRouter.isSitesEnabled()){state.copy(siteFieldIsClickable = true, shouldShowSiteField = true)} else state
          }.let { state ->
            // hide the schedule button without scheduling or when the unscheduled option was picked from the list
            if (account.hasScheduling() && !clickedUnscheduledShiftInListOption) state else state.copy(scheduleFieldIsClickable = false, shouldShowScheduleField = false, clockInButtonDisabledReason = null)
          }.let { state ->
            // if not clock in anywhere allowed, let only admins clock in only when there are unscheduled shifts
            if (account.canClockInAnytime() || terminalProvider.getTerminalUser()?.canManage() == true) state else state.copy(
              scheduleFieldIsClickable = false,
              positionFieldIsClickable = false,
              siteFieldIsClickable = false,
              clockInButtonDisabledReason = ClockInDisabledReason.UnscheduledShiftSelected
            )
          }
        }.also {
          // The state is built on the scope's context but applied on the main context.
          withContext(contextProvider.main) { updateState(it) }
        }
      }.onFailure {
        // The throwable is logged at debug level before it is reported, so the failure also shows
        // in the debug log.
        Timber.d(it, "unscheduled shift clock in failed")
        eventBus.send(PunchStateEvent.PunchStateError.InternalError(it))
      }
    }
  }

  /**
   * Returns null when there is no state or no attached view, and Unit once the schedule picker has
   * been rendered.
   */
  fun onScheduleClicked(): Unit? {
    val data = internalDataState() ?: return null
    val view = view ?: return null
    view.render(
      ShowSchedulePicker(
        visibleScheduleIds = data.pojo.vm.locationViewModels.orEmpty().map { it.id },
        preselectedId = data.selectedSchedule?.id
      )
    )
    return Unit
  }

  /**
   * An id that matches none of the pojo's locations, including null, leaves the state untouched
   * and returns null. A match with a non-positive id still disables the button.
   */
  fun onScheduleChosen(id: Long?): Unit? {
    val data = internalDataState() ?: return null
    data.pojo.vm.locationViewModels.orEmpty().find { it.id == id }?.also {
      updateState(
        data.copy(
          selectedSchedule = it,
          clockInButtonDisabledReason = getClockInDisabledReasonOrNull(it)
        )
      )
    } ?: return null
    return Unit
  }

  /**
   * Clearing the schedule always disables clock-in with NoScheduleSelected. It does this even when
   * the schedule field is hidden.
   */
  fun onScheduleRemoved(): Unit? {
    val data = internalDataState() ?: return null
    updateState(
      data.copy(
        selectedSchedule = null,
        clockInButtonDisabledReason = ClockInDisabledReason.NoScheduleSelected
      )
    )
    return Unit
  }

  /**
   * The picker is offered the punchee's own position ids, but onPositionChosen resolves the choice
   * against the pojo's positionViewModels.
   */
  fun onPositionClicked(): Unit? {
    val data = internalDataState() ?: return null
    val view = view ?: return null
    view.render(
      ShowPositionPicker(
        visiblePositionIds = data.punchee.positions.orEmpty(),
        preselectedId = data.selectedPosition?.id
      )
    )
    return Unit
  }

  /**
   * A chosen id that is not in the pojo's positionViewModels returns null and keeps the previous
   * position.
   */
  fun onPositionChosen(id: Long?): Unit? {
    val data = internalDataState() ?: return null
    data.pojo.vm.positionViewModels.orEmpty().find { it.id == id }?.also {
      updateState(
        data.copy(
          selectedPosition = it
        )
      )
    } ?: return null
    return Unit
  }

  fun onPositionRemoved(): Unit? {
    val data = internalDataState() ?: return null
    updateState(
      data.copy(
        selectedPosition = null
      )
    )
    return Unit
  }

  fun onSiteClicked(): Unit? {
    val data = internalDataState() ?: return null
    val view = view ?: return null
    view.render(
      ShowJobSitePicker(
        visibleJobSiteIds = data.pojo.vm.jobSiteViewModels.orEmpty().map { it.id },
        preselectedId = data.selectedSite?.id
      )
    )
    return Unit
  }

  /**
   * As with positions, an unknown or null id leaves the site selection unchanged and returns null.
   */
  fun onSiteChosen(id: Long?): Unit? {
    val data = internalDataState() ?: return null
    data.pojo.vm.jobSiteViewModels.orEmpty().find { it.id == id }?.also {
      updateState(
        data.copy(
          selectedSite = it
        )
      )
    } ?: return null
    return Unit
  }

  fun onSiteRemoved(): Unit? {
    val data = internalDataState() ?: return null
    updateState(
      data.copy(
        selectedSite = null
      )
    )
    return Unit
  }

  /**
   * Notes are stored with setState, while the other selection handlers use updateState.
   */
  fun onNotesChanged(notes: String?): Unit? {
    val data = internalDataState() ?: return null
    setState(
      data.copy(
        notes = notes
      )
    )
    return Unit
  }

  /**
   * Sends ClockInCanceled first, then logs a Dismissed interaction. The location and site are
   * taken from the pojo entries whose ids match the pojo's shift, and each is null when there is
   * no match or no pojo.
   */
  fun onCancelClicked() {
    scope.launch {
      eventBus.send(PunchStateEvent.ClockInCanceled)
      val pojo = punchStateProvider.pojo
      val shift = pojo?.vm?.shiftViewModel
      punchInteractionLogger(
        mercuryLogger,
        PunchInteractionAction.Dismissed,
        pojo?.vm?.errorCode,
        null,
        pojo?.vm,
        pojo?.puncheeId,
        pojo?.vm?.locationViewModels?.find { it.id == shift?.locationId },
        pojo?.vm?.jobSiteViewModels?.find { it.id == shift?.siteId },
        null
      )
    }
  }

  /**
   * Returns null without rendering when no state exists. Otherwise it shows the action loading
   * state and returns the launched job.
   */
  fun onClockInClicked() = internalDataState()?.let { data ->
    view?.render(ViewState.LoadingState.ActionLoadingState)
    scope.launch {
      runCatching {
        punchStateRepository.clockIn(
          clockIn = ClockInRequest(
            userId = data.punchee.id,
            siteId = data.selectedSite?.id,
            positionId = data.selectedPosition?.id,
            location_id = data.selectedSchedule?.id ?: 0L,
            notes = data.notes
          )
        )
      }.onFailure {
        Timber.d(it, "failed to clock in")
        val error = APIErrorHelper.getError(it)
        // An error whose helper code is -1 is reported as an InternalError. Any other code is sent
        // as an ApiError carrying the parsed error.
        if (error.code != -1) {
          eventBus.send(PunchStateEvent.PunchStateError.ApiError(error))

        } else {
          eventBus.send(PunchStateEvent.PunchStateError.InternalError(it))
        }
      }.onSuccess {
        // Logging runs in a child coroutine, so ClockInSuccess is sent without waiting for the log
        // call to finish.
        launch {
          punchInteractionLogger(
            mercuryLogger,
            PunchInteractionAction.ClickedClockIn,
            null,
            it.time.id,
            data.pojo.vm,
            data.punchee.id,
            data.selectedSchedule,
            data.selectedSite,
            null
          )
        }
        eventBus.send(PunchStateEvent.ClockInSuccess)
      }
    }
  }

  /**
   * Returns null only for a schedule with a positive id. For example, id 5 enables clock-in, while
   * null or id 0 gives NoScheduleSelected.
   */
  private fun getClockInDisabledReasonOrNull(selectedSchedule: LocationVM?): ClockInDisabledReason? = if(null != selectedSchedule && 0L < selectedSchedule.id){
    null
  } else {
    ClockInDisabledReason.NoScheduleSelected
  }

  /**
   * The safe cast yields null before args has set the state, or while the state holds any other
   * type, such as a loading state.
   */
  private fun internalDataState() = state as? ClockInUnscheduledShiftViewState
}
