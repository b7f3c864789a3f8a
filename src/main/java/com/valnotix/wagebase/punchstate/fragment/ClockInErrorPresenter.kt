/*
 * Turns a clock-in error code into a render state for the attached view, and logs when the user
 * dismisses it. args reads the current punch state, maps the integer code to a PunchStateErrorCode
 * and passes control to a handler. The too-early handler gathers the shift, location, site and
 * position. It prefers data already held in the punch state view models and falls back to the
 * repositories. It then renders on the main context. Failures other than cancellation are logged
 * and sent on the event bus as an internal error.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.legacy.util.TemporalUtils
import com.valnotix.wagebase.locations.LocationsRepository
import com.valnotix.wagebase.positions.PositionsRepository
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.shifts.ShiftVM
import com.valnotix.wagebase.shifts.ShiftsRepository
import com.valnotix.wagebase.terminal.TerminalProvider
import com.valnotix.wiw.mercury.MercuryLogger
import com.cynovio.core.model.punchstate.PunchStateErrorCode
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableViewPresenter
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ClockInErrorPresenter(
  private val punchStateProvider: PunchStateProvider,
  private val terminalProvider: TerminalProvider,
  private val positionsRepository: PositionsRepository,
  private val shiftsRepository: ShiftsRepository,
  private val locationsRepository: LocationsRepository,
  private val eventBus: EventBus,
  private val mercuryLogger: MercuryLogger,
  private val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

  /**
   * Read once at construction; falls back to 12-hour format when there is no account, no settings
   * or no schedule settings.
   */
  val is24HourFormat = terminalProvider.getCurrentAccount()?.settings?.scheduleSettings?.uses24HourClock() ?: false
  val appropriateTz: TimeZone = TemporalUtils().getAppropriateTimeZoneFor(terminalProvider.getTerminalUser(), terminalProvider.getCurrentAccount())

  override fun detachView() {
    super.detachView()
    // Clearing the view after the parent detaches means renders that finish later hit view?.render
    // and are skipped.
    view = null
  }

  fun args(shiftId: Long, punchStateErrorCode: Int) {
    scope.launch {
      try {
        val punchStatePojo = punchStateProvider.pojo ?: throw IllegalArgumentException("illegal punch state")
        // A code with no matching enum entry throws into the catch below. Matched codes other than
        // the two handled ones render nothing.
        val errorCode = PunchStateErrorCode.values().firstOrNull { it.code == punchStateErrorCode }
          ?: throw IllegalArgumentException("invalid error code")
        when (errorCode) {
          PunchStateErrorCode.CLOCK_IN_TOO_EARLY -> handleClockInTooEarly(punchStatePojo, shiftId)
          PunchStateErrorCode.NO_SHIFT_SCHEDULED -> handleNoShiftScheduled()
          else -> {
          }
        }
      } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine still stops when the scope is cancelled,
        // instead of being reported as an internal error.
        if (throwable is CancellationException) throw throwable
        Timber.d(throwable, "failed to display punch state error")
        eventBus.send(PunchStateEvent.PunchStateError.InternalError(throwable))
      }
    }
  }


  internal suspend fun handleClockInTooEarly(punchStatePojo: PunchStatePojo, shiftId: Long) {
    try {
      // The punch state's shift is reused only when its id equals shiftId. Otherwise the shift is
      // fetched by id, and a null result throws.
      val shiftAvailable: ShiftVM? = punchStatePojo.vm.shiftViewModel?.takeIf { it.id == shiftId }
      val shift = shiftAvailable
        ?: shiftsRepository.getShiftByIdAsync(shiftId).await()
        ?: throw IllegalArgumentException("invalid shiftId")

      val currentLocation = punchStatePojo.vm.locationViewModels?.firstOrNull { it.id == shift.locationId }
      // The terminal location is filled in only when none is set, so an existing terminal location
      // is never overwritten.
      if (terminalProvider.getTerminalLocation() == null && currentLocation != null) {
        terminalProvider.setTerminalLocation(currentLocation)
      }

      val site = punchStatePojo.vm.jobSiteViewModels?.firstOrNull { it.id == shift.siteId }
      // The site name takes precedence over the location name. When neither matches, an empty
      // string is shown.
      val shiftLocation = site?.name ?: currentLocation?.name ?: ""

      // A positionId of 0 or less means the shift has no position, so the rendered state gets null
      // as the position name.
      val position = if (shift.positionId > 0) {
        punchStatePojo.vm.positionViewModels?.firstOrNull { it.id == shift.positionId }
          ?: positionsRepository.getPositionByIdAsync(shift.positionId).await()
      } else null

      withContext(contextProvider.main) {
        view?.render(ClockInErrorState.ClockInTooEarly(shift, shiftLocation, position?.name))
      }
    } catch (throwable: Throwable) {
      if (throwable is CancellationException) throw throwable
      Timber.d(throwable, "failed to handle clock in too early error")
      eventBus.send(PunchStateEvent.PunchStateError.InternalError(throwable))
    }
  }

  internal suspend fun handleNoShiftScheduled() {
    withContext(contextProvider.main) {
      view?.render(ClockInErrorState.NoShiftsScheduled)
    }
  }

  fun getClockInWindowMinutes(): Int {
    val windowMinutes = terminalProvider.getCurrentAccount()?.settings?.clockInSettings?.clockInWindowMinutes ?: 0
    // Missing or non-positive windows become 0; for example 15 returns 15 and -5 returns 0.
    return if (windowMinutes > 0) windowMinutes else 0
  }

  fun onCancelClicked() {
    scope.launch {
      // The cancel event is sent before logging. With no punch state, the interaction is still
      // logged, with null fields.
      eventBus.send(PunchStateEvent.ClockInCanceled)
      val punchStatePojo = punchStateProvider.pojo
      val shift = punchStatePojo?.vm?.shiftViewModel
      // The shift != null check makes both lookups yield null when the punch state has no shift.
      val location = punchStatePojo?.vm?.locationViewModels?.firstOrNull { shift != null && it.id == shift.locationId }
      val site = punchStatePojo?.vm?.jobSiteViewModels?.firstOrNull { shift != null && it.id == shift.siteId }

      punchInteractionLogger.invoke(
        mercuryLogger,
        PunchInteractionAction.Dismissed,
        punchStatePojo?.vm?.errorCode,
        null,
        punchStatePojo?.vm,
        punchStatePojo?.puncheeId,
        location,
        site,
        null
      )
    }
  }
}
