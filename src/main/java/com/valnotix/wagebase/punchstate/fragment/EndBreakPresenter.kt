/*
 * Drives the end-break dialog: on attach it finds and renders the current break's start time, and
 * its click handlers either end the break or dismiss the dialog. The break is read from the
 * PunchStateProvider's cached pojo first, and only attachView falls back to the repository, using
 * the punchee id from the Bundle. Outcomes go out on the EventBus as BreakEnded, CancelClicked or
 * PunchStateError.InternalError. Each click is also logged through punchInteractionLogger with the
 * MercuryLogger.
 */
package com.valnotix.wagebase.punchstate.fragment

import android.os.Bundle

import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.punchstate.fragment.PunchInteractionAction.ClickedEndBreak
import com.valnotix.wagebase.punchstate.fragment.PunchInteractionAction.Dismissed
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.EndBreakDialogEvent.BreakEnded
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.EndBreakDialogEvent.CancelClicked
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent.PunchStateError
import com.valnotix.wiw.mercury.MercuryLogger
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class EndBreakPresenter(
    val punchStateProvider: PunchStateProvider,
    val punchStateRepository: PunchStateRepository,
    val eventBus: EventBus,
    val mercuryLogger: MercuryLogger,
    val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

    /**
     * Any failure inside runCatching sends an InternalError instead of rendering. This covers a
     * null Bundle, a failed repository fetch, or a punch state with no break.
     */
    override fun attachView(view: RenderableView, savedState: Bundle?) {
        super.attachView(view, savedState)
        scope.launch {
            runCatching {
                val args = requireNotNull(savedState) { "invalid args" }
                // Defaults to -1 when the Bundle lacks the key; it is only used if the cached pojo
                // has no break start.
                val puncheeId = args.getLong("puncheeId", -1L)

                // a best effort to try to send the current break's start, but
                // if we can't get it, we fail the dialog
                val currentBreakStart = punchStateProvider.pojo?.vm?.`break`?.start
                    ?: run {
                        val punchState =
                            punchStateRepository.getPunchStateForPuncheeAsync(puncheeId).await()
                        punchState.vm.`break`?.start
                            ?: throw IllegalArgumentException("invalid break start time")
                    }

                // Rendering is switched to the main context, since the repository await above may
                // have suspended on another context.
                withContext(contextProvider.main) {
                    view.render(CurrentBreakViewState(currentBreakStart))
                }
            }.onFailure {
                eventBus.send(PunchStateError.InternalError(it))
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // Clearing the view after super means later view?.render calls, such as the loading state
        // in onEndBreakClicked, do nothing once detached.
        view = null
    }

    fun onEndBreakClicked() {
        // Rendered synchronously before the coroutine starts, so the loading state appears before
        // the endBreak call runs.
        view?.render(ViewState.LoadingState.ActionLoadingState)
        scope.launch {
            runCatching {
                val `break` = punchStateProvider.pojo?.vm?.`break`
                    ?: throw IllegalStateException("no current break")

                // With no cached break, the block fails, so an InternalError is sent instead of
                // BreakEnded.
                punchStateRepository.endBreak(`break`.id)
            }.onFailure {
                Timber.d(it, "failed to end a break")
                eventBus.send(PunchStateError.InternalError(it))
            }.onSuccess {
                // BreakEnded is sent first; the interaction log runs in a separate launched
                // coroutine and records only the cached view model and punchee id.
                eventBus.send(BreakEnded)
                scope.launch {
                    val pojo = punchStateProvider.pojo
                    punchInteractionLogger(
                        mercuryLogger,
                        ClickedEndBreak,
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
            // CancelClicked is sent before the log arguments are gathered, so dismissal does not
            // wait on the lookups below.
            eventBus.send(CancelClicked)
            val pojo = punchStateProvider.pojo
            val punchStateViewModel = pojo?.vm
            val shiftViewModel = punchStateViewModel?.shiftViewModel
            // firstOrNull yields null when there is no shift or no id matches, and the logger then
            // gets a null location; the job site lookup works the same way with siteId.
            val locationViewModel = punchStateViewModel?.locationViewModels?.firstOrNull { it.id == shiftViewModel?.locationId }
            val jobSiteViewModel = punchStateViewModel?.jobSiteViewModels?.firstOrNull { it.id == shiftViewModel?.siteId }

            punchInteractionLogger.invoke(
                mercuryLogger,
                Dismissed,
                punchStateViewModel?.errorCode,
                null,
                punchStateViewModel,
                pojo?.puncheeId,
                locationViewModel,
                jobSiteViewModel,
                null
            )
        }
    }
}
