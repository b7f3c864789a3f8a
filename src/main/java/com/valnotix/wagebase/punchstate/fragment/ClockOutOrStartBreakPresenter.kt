/*
 * Drives the clock-out-or-start-break dialog. On attach it finds the current punch's start time
 * and renders it. Each button click posts a dialog event on the bus and then logs a dismissed
 * punch interaction, using the cached punch state from the provider.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle

import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wiw.mercury.MercuryLogger
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.RenderableViewPresenter

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClockOutOrStartBreakPresenter(
    private val punchStateRepository: PunchStateRepository,
    private val punchStateProvider: PunchStateProvider,
    private val eventBus: EventBus,
    private val mercuryLogger: MercuryLogger,
    private val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

	override fun attachView(view: RenderableView, savedInstanceState: Bundle?) {
		super.attachView(view, savedInstanceState)
		scope.launch {
			// A null bundle, a missing start time or a failed repository load is caught here and
			// sent to the bus as an internal error.
			runCatching {
				// Only a null bundle throws; a bundle without the key gives -1, which reaches the
				// repository only when no start time is cached.
				val puncheeId = savedInstanceState?.getLong("puncheeId", -1L)
					?: throw IllegalArgumentException("invalid args")
				// Prefer the cached punch state, otherwise load it for the punchee
				val punchStartTime = punchStateProvider.getPojo()?.vm?.punchStartTime
					?: punchStateRepository.getPunchStateForPuncheeAsync(puncheeId).await().vm.punchStartTime
					?: throw IllegalArgumentException("invalid punchStartTime")
				// The render runs on the provider's main context, whatever context the launch
				// used.
				withContext(contextProvider.main) {
					view.render(CurrentPunchViewState(punchStartTime))
				}
			}.onFailure { eventBus.send(PunchStateEvent.PunchStateError.InternalError(it)) }
		}
	}

	override fun detachView() {
		super.detachView()
		view = null
	}

	/**
	 * The shift is null when no punch state is cached, and it is sent as is.
	 */
	fun onClockOutClicked() = sendEvent(PunchStateEvent.ClockOutDialogEvent.ClockOutClicked(punchStateProvider.getPojo()?.vm?.shift))
	fun onStartBreakClicked() = sendEvent(PunchStateEvent.ClockOutDialogEvent.StartBreakClicked)
	fun onCancelClicked() = sendEvent(PunchStateEvent.ClockOutDialogEvent.CancelClicked)

	private fun sendEvent(event: PunchStateEvent.ClockOutDialogEvent) = scope.launch {
		eventBus.send(event)

		// With no cached state, every logged value, including location and site, is null.
		with(punchStateProvider.getPojo()) {
			val shift = this?.vm?.shiftViewModel
			// The first view model whose id equals the shift's id is chosen, and no match gives
			// null.
			val location = this?.vm?.locationViewModels?.find { shift?.locationId == it.id }
			val site = this?.vm?.jobSiteViewModels?.find { shift?.siteId == it.id }
			punchInteractionLogger(
				mercuryLogger,
				PunchInteractionAction.Dismissed,
				this?.vm?.errorCode,
				null,
				this?.vm,
				this?.puncheeId,
				location,
				site,
				null
			)
		}
	}
}
