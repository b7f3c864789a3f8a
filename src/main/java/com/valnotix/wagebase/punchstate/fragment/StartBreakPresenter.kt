/*
 * Backs the start-break dialog. On attach it finds the current punch's start time and renders it.
 * The start-break click asks the repository to start a break, then posts an event and logs the
 * click. The cancel click posts a dismissal event and logs the location and site that match the
 * shift. Each path reads the cached punch state from the provider. Only the start-time lookup also
 * falls back to the repository.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle

import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.StartBreakDialogEvent
import com.valnotix.wiw.mercury.MercuryLogger
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class StartBreakPresenter(
    val punchStateProvider: PunchStateProvider,
    val punchStateRepository: PunchStateRepository,
    val eventBus: EventBus,
    val mercuryLogger: MercuryLogger,
    val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

    override fun attachView(view: RenderableView, savedState: Bundle?) {
        super.attachView(view, savedState)

        scope.launch {
            try {
                // A null bundle reaches the throw. A bundle without the key yields -1 instead.
                val puncheeId = savedState
                    ?.getLong("puncheeId", -1)
                    ?: throw IllegalArgumentException("invalid args")

                // The cached pojo is tried first, and the repository is queried only when it has
                // no start time. If both are null, the lookup throws and the error is posted as an
                // event.
                val punchStartTime = punchStateProvider.getPojo()?.vm
                    ?.punchStartTime
                    ?: punchStateRepository.getPunchStateForPuncheeAsync(puncheeId).await()
                        .vm.punchStartTime
                    ?: throw IllegalArgumentException("invalid punch start time")

                // The render is switched to the provider's main context because the lookup above
                // may suspend and resume elsewhere.
                withContext(this@StartBreakPresenter.contextProvider.main) {
                    view.render(CurrentPunchViewState(punchStartTime))
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so a cancelled coroutine is not reported as an internal
                // error.
                if (throwable is CancellationException) throw throwable
                eventBus.send(PunchStateError.InternalError(throwable))
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // Clearing the view turns later `view?.render` calls into no-ops.
        view = null
    }

    fun onStartBreakClicked() {
        // The loading state is shown before the asynchronous call.
        view?.render(ViewState.LoadingState.ActionLoadingState)
        scope.launch {
            // When no punchTimeId is cached, startBreak is never called, the block throws,
            // and onFailure runs.
            runCatching {
                (punchStateProvider.getPojo()?.vm?.punchTimeId
                    ?: throw IllegalStateException("missing punch time id"))
                    .let { punchTimeId -> punchStateRepository.startBreak(punchTimeId) }
            }
                .onFailure { throwable ->
                    Timber.d(throwable, "failed to start a break")
                    eventBus.send(PunchStateError.InternalError(throwable))
                }
                .onSuccess {
                    eventBus.send(StartBreakDialogEvent.BreakStarted)
                    // Logging runs in its own coroutine after the success event and reads the pojo
                    // again.
                    scope.launch {
                        val pojo = punchStateProvider.getPojo()
                        punchInteractionLogger(
                            mercuryLogger,
                            PunchInteractionAction.ClickedStartBreak,
                            null,
                            null,
                            pojo?.vm,
                            pojo?.puncheeId,
                            null,
                            null,
                            null
                        )
                    }
                }
        }
    }

    fun onCancelClicked() {
        scope.launch {
            eventBus.send(StartBreakDialogEvent.CancelClicked)
            val currentPunchState = punchStateProvider.getPojo()
            val shiftVM = currentPunchState?.vm?.shiftViewModel
            // A location matches only when a shift exists and its `locationId` equals the
            // location's id. With no shift, `locationVM` is null even if locations exist.
            val locationVM = currentPunchState?.vm?.locationViewModels?.firstOrNull {
                shiftVM != null && it.id == shiftVM.locationId
            }
            // Sites are matched the same way, using the shift's `siteId`.
            val siteVM = currentPunchState?.vm?.jobSiteViewModels?.firstOrNull {
                shiftVM != null && it.id == shiftVM.siteId
            }
            // The error code is logged along with the dismissal, and it may be null.
            punchInteractionLogger(
                mercuryLogger,
                PunchInteractionAction.Dismissed,
                currentPunchState?.vm?.errorCode,
                null,
                currentPunchState?.vm,
                currentPunchState?.puncheeId,
                locationVM,
                siteVM,
                null
            )
        }
    }
}
