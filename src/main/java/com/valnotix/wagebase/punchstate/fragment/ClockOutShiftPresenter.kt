/*
 * Drives the clock-out screen for the user who is currently punched in. args reads the punch
 * state, checks that its user matches the punchee id, and publishes a ClockOutState that may ask
 * whether a break was taken. The break-prompt and note handlers copy that state and decide again
 * whether the clock-out button is enabled. onClockOutClicked may file a shift break audit, then
 * sends the clock-out request, posts success or error on the event bus and logs the interaction;
 * onCancelClicked posts a cancel event and logs a dismissal. The state handlers and
 * onClockOutClicked do nothing until args has published a ClockOutState.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.punchstate.PunchStateProvider
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.terminal.TerminalRepository
import com.valnotix.wiw.mercury.MercuryLogger
import com.cynovio.core.model.shiftbreaks.ShiftBreakAudit
import com.cynovio.core.model.times.ClockOutRequest
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Duration
import timber.log.Timber

class ClockOutShiftPresenter(
        private val punchStateProvider: PunchStateProvider,
        private val terminalRepository: TerminalRepository,
        private val punchStateRepository: PunchStateRepository,
        private val eventBus: EventBus,
        val mercuryLogger: MercuryLogger,
        private val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

    /**
     * Clears the view so that renders made later by coroutines still running reach a null view and
     * are skipped.
     */
    override fun detachView() {
        super.detachView()
        view = null
    }

    /**
     * Any failure other than cancellation is logged and sent as InternalError, so a missing punch
     * state, a missing start time or a user whose id differs from puncheeId never yields a state.
     */
    fun args(puncheeId: Long) {
        scope.launch {
            try {
                val pojo = punchStateProvider.getPojo() ?: throw IllegalArgumentException("invalid punch state")
                val punchStartTime = pojo.vm.punchStartTime ?: throw IllegalArgumentException("invalid punch time")
                // takeIf turns a user with a different id into null, so a mismatch throws the same
                // way as a missing user.
                val punchUser = pojo.vm.punchStateUser
                        ?.takeIf { it.id == puncheeId } ?: throw IllegalArgumentException("invalid puncheeId")

                val currentState = ClockOutState(punchUser, punchStartTime)
                        .run {
                            copy(
                                    //three and a half hours
                                    showShiftBreaksPromptContainer = (
                                            pojo.vm.needsBreakConfirmation ?: false
                                            && Duration(punchStartTime, DateTime.now(punchStartTime.zone))
                                                            .standardMinutes >= 210
                                            && !punchUser.isExempt
                                    )
                            )
                        }
                // When the break prompt is shown, the button is disabled before the state is
                // published, so the user has to answer the prompt before clocking out.
                if (currentState.showShiftBreaksPromptContainer) {
                    withContext(contextProvider.main) {
                        view?.render(DisableClockOutButton)
                    }
                }
                withContext(contextProvider.main) {
                    updateState(currentState)
                }
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                Timber.d(t, "shift clock out failed")
                eventBus.send(PunchStateEvent.PunchStateError.InternalError(t))
            }
        }
    }

    /**
     * Answering yes hides the note field and drops any earlier break note, so the audit cannot
     * carry a leftover note. With the prompt shown and the note field hidden, the check below
     * enables the button.
     */
    fun onShiftBreakRequiredPromptYesSelected(): Unit? {
        with(internalDataState() ?: return null) {
            updateState(copy(
                    userBreakPromptValue = true,
                    showShiftBreaksPromptNoteContainer = false,
                    userBreakPromptNote = null
            ))
            return enableOrDisableClockout()
        }
    }

    /**
     * Answering no shows the note field but keeps any note already typed. The button stays
     * disabled until that note is non-empty.
     */
    fun onShiftBreakRequiredPromptNoSelected(): Unit? {
        with(internalDataState() ?: return null) {
            updateState(copy(
                    userBreakPromptValue = false,
                    showShiftBreaksPromptNoteContainer = true
            ))
            return enableOrDisableClockout()
        }
    }

    fun onShiftBreaksPromptNoteChanged(notes: String?): Unit? {
        with(internalDataState() ?: return null) {
            // The check runs again after each change, and an empty string counts the same as null,
            // so clearing the note disables clock-out again.
            state = copy(
                    userBreakPromptNote = notes
            )
            return enableOrDisableClockout()
        }
    }

    /**
     * The shift note only goes into the clock-out request and never affects the button. The method
     * returns null only when no ClockOutState exists.
     */
    fun onShiftNoteChanged(notes: String?): Unit? {
        with(internalDataState() ?: return null) {
            state = copy(
                    shiftNote = notes
            )
        }
        return Unit
    }

    /**
     * The loading state is rendered at once on the calling thread, before the coroutine starts.
     * Without a ClockOutState nothing is rendered and null is returned.
     */
    fun onClockOutClicked(): Job? = internalDataState()?.run {
        view?.render(ViewState.LoadingState.ActionLoadingState)
        scope.launch {
            runCatching {
                val pojo = punchStateProvider.getPojo() ?: throw IllegalArgumentException("invalid punch state")
                // An audit is filed only if the prompt was shown. It records the yes/no answer,
                // and a note is attached only when it is non-empty.
                if (showShiftBreaksPromptContainer) {
                    ShiftBreakAudit(timeId = pojo.vm.punchTimeId, taken = userBreakPromptValue).apply {
                        userBreakPromptNote?.let {
                            if(it.isNotEmpty()) {
                                note = it
                            }
                        }
                    }.also { audit ->
                        runCatching {
                            punchStateRepository.createShiftBreakAudit(
                                    terminalRepository.getAuthUserAsync(pojo.vm.punchStateUser?.id.toString()).await(),
                                    audit
                            )
                        }.onFailure {
                            //swallow exception but log the message
                            Timber.d(it, "failed to create shift break audit")
                        }
                    }
                }
                // The request takes its user id from authUserVM and uses the shift note kept in
                // the state.
                ClockOutRequest(pojo.authUserVM.userId, shiftNote).let { request ->
                    punchStateRepository.clockOut(request)
                }
            }.onFailure {
                // This covers a missing punch state as well as a failed clockOut call; both are
                // reported as InternalError.
                Timber.d(it, "failed to clock out")
                eventBus.send(PunchStateEvent.PunchStateError.InternalError(it))
            }.onSuccess {

                // The success event is sent before logging, so the logging work below cannot delay
                // it.
                eventBus.send(PunchStateEvent.ClockOutSuccess)


                    // Punch state is read again after clock-out. Location and site are found by
                    // matching the shift's locationId and siteId, and both stay null when there is
                    // no shift view model.
                    val pojo = punchStateProvider.getPojo()
                    val shiftViewModel = pojo?.vm?.shiftViewModel
                    val shiftLocation = pojo?.vm?.locationViewModels?.firstOrNull {
                        shiftViewModel != null && it.id == shiftViewModel.locationId
                    }
                    val site = pojo?.vm?.jobSiteViewModels?.firstOrNull {
                        shiftViewModel != null && it.id == shiftViewModel.siteId
                    }
                    // Logging runs in a child coroutine and uses the time id that clockOut
                    // returned.
                    launch {
                        punchInteractionLogger(
                            mercuryLogger,
                            PunchInteractionAction.ClickedClockOut,
                            null,
                            it.time.id,
                            pojo?.vm,
                            pojo?.puncheeId,
                            shiftLocation,
                            site,
                            null
                        )
                    }

            }
        }
    }

    /**
     * The cancel event is sent first. The same location and site lookup then feeds a Dismissed log
     * entry that carries the view model's error code.
     */
    fun onCancelClicked() {
        scope.launch {
            eventBus.send(PunchStateEvent.ClockOutCanceled)

            val pojo = punchStateProvider.getPojo()
            val shiftViewModel = pojo?.vm?.shiftViewModel
            val locationVm = pojo?.vm?.locationViewModels?.firstOrNull {
                shiftViewModel != null && it.id == shiftViewModel.locationId
            }
            val siteVm = pojo?.vm?.jobSiteViewModels?.firstOrNull {
                shiftViewModel != null && it.id == shiftViewModel.siteId
            }

            punchInteractionLogger(
                mercuryLogger,
                PunchInteractionAction.Dismissed,
                pojo?.vm?.errorCode,
                null,
                pojo?.vm,
                pojo?.puncheeId,
                locationVm,
                siteVm,
                null
            )
        }
    }

    /**
     * Returns null until args has published a ClockOutState, and whenever state holds some other
     * type.
     */
    private fun internalDataState(): ClockOutState? = state as? ClockOutState

    /**
     * Decides whether the button is enabled. Example: prompt and note field shown, answer no, note
     * "late" gives enabled, while note "" gives disabled. Prompt shown with the note field hidden
     * is enabled only after a yes. Both hidden gives enabled; note field shown without the prompt
     * gives disabled. Returns null when there is no state or no view.
     */
    internal fun enableOrDisableClockout(): Unit? {
        val dataState = (internalDataState() ?: return null)
        val showPromptNoteCheck = with(dataState) {
            if (showShiftBreaksPromptContainer && showShiftBreaksPromptNoteContainer) {
                userBreakPromptValue == false && !userBreakPromptNote.isNullOrEmpty()
            } else if (showShiftBreaksPromptContainer && !showShiftBreaksPromptNoteContainer) {
                userBreakPromptValue == true
            } else if(!showShiftBreaksPromptContainer && !showShiftBreaksPromptNoteContainer) {
                true
            } else {
                false
            }
        }
        return (view ?: return null).run {
            if (showPromptNoteCheck) {
                render(EnableClockOutButton)
            } else {
                render(DisableClockOutButton)
            }
        }
    }
}
