/*
 * Drives a terminal screen where an employee enters an ID or email: the presenter looks up that
 * user, fetches their punch state, and only then asks the view to show the punch-state screen.
 * Attaching starts two coroutines in the presenter scope: one collects event-bus events and turns
 * clock-in, clock-out, break and forgot-password events into view states, the other renders a
 * clock tick. The punch state fetched on submit is kept in a field that the break handlers and the
 * archived-supervisor check read. A failure in either lookup ends in an employee-not-found or a
 * generic error state.
 */
package com.valnotix.wagebase.terminal

import android.annotation.SuppressLint
import android.os.Bundle
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.login.LoginController
import com.valnotix.wagebase.password.ForgotPasswordDone
import com.valnotix.wagebase.punchstate.PunchStateRepository
import com.valnotix.wagebase.punchstate.fragment.BreakEndedViewState
import com.valnotix.wagebase.punchstate.fragment.BreakStartedViewState
import com.valnotix.wagebase.punchstate.fragment.ClockInSuccess
import com.valnotix.wagebase.punchstate.fragment.ClockOutSuccess
import com.valnotix.wagebase.punchstate.fragment.PunchStateEvent
import com.valnotix.wagebase.punchstate.fragment.PunchStatePojo
import com.valnotix.wagebase.users.AuthUserProvider
import com.valnotix.wagebase.users.AuthUserVM
import com.valnotix.wagebase.users.UsersRepository
import com.valnotix.wagebase.util.helpers.WIWErrorHelper
import com.cynovio.core.model.Account
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import retrofit2.HttpException
import timber.log.Timber

class EmployeeIdEntryPresenter(
    account: Account,
    private val loginController: LoginController,
    private val authUserProvider: AuthUserProvider,
    private val punchStateRepository: PunchStateRepository,
    private val terminalRepository: TerminalRepository,
    private val usersRepository: UsersRepository,
    private val errorHelper: WIWErrorHelper,
    private val terminalProvider: TerminalProvider,
    private val eventBus: EventBus,
    private val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

    /**
     * Assigned only when a punch-state fetch succeeds and never cleared here, so a later failed
     * lookup leaves the previous user's state in place.
     */
    private var punchStatePojo: PunchStatePojo? = null

    /**
     * Falls back to a 12-hour clock when the account has no settings or no schedule settings.
     */
    val is24HourFormat: Boolean = account.settings?.getScheduleSettings()?.uses24HourClock() ?: false

    @SuppressLint("MissingSuperCall")
    override fun attachView(view: RenderableView, savedState: Bundle?) {
        super.attachView(view, savedState)
        // Launched on its own so the endless clock loop below cannot hold up event handling.
        scope.launch {
            listenForEvents()
        }
        scope.launch {
            // Ticks the clock: first after 500 ms, then every 2.5 s
            flow {
                delay(500)
                // The loop has no exit; it ends only when the scope is cancelled, because delay is
                // cancellable. Ticks land at about 0.5 s, 3.0 s, 5.5 s and so on.
                while (true) {
                    emit(DateTime.now())
                    delay(2500)
                }
            }.collect { currentDateTime ->
                withContext(contextProvider.main) {
                    // This is the view passed to attachView, not the nullable field, so clearing
                    // the field in detachView does not stop these renders.
                    view.render(EmployeeIdEntryViewState.UpdateClock(currentDateTime))
                }
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // Once the field is null, every later view?.render call is skipped.
        view = null
    }

    fun onUnlockClicked() {
        // Only asks the view to unlock; the logout happens in onUnlock.
        view?.render(EmployeeIdEntryViewState.UnlockTerminal)
    }

    fun onUnlock() {
        loginController.logout()
    }

    fun onSubmitClicked(idOrEmail: String) {
        // Only an empty string is rejected here without a request; whitespace-only input still
        // goes to the server.
        if (idOrEmail.isEmpty()) {
            view?.render(EmployeeIdEntryViewState.EmployeeNotFound)
        } else {
            // The loading state stays until the lookup chain renders a result or error state.
            view?.render(ViewState.LoadingState.ActionLoadingState)
            scope.launch {
                runCatching {
                    terminalRepository.getAuthUserAsync(idOrEmail).await()
                }.onFailure { throwable ->
                    Timber.d(throwable, "failed to retrieve AuthUser object")
                    handlePunchstateError(throwable)
                }.onSuccess { authUserVM ->
                    mayBeShowPunchStateView(authUserVM)
                }
            }
        }
    }

    private suspend fun mayBeShowPunchStateView(authUser: AuthUserVM) {
        // The auth user is stored before the punch-state fetch, so it stays set even if that fetch
        // fails.
        authUserProvider.setAuthUser(authUser)
        runCatching {
            // Important: Get the punchstate _before_ showing the PunchStateFragment.
            punchStatePojo = punchStateRepository.getPunchStateForAuthUserAsync(
                authUser = authUser,
                forceRefresh = true
            ).await()
        }.onFailure { throwable ->
            Timber.d(throwable, "failed to retrieve punchstate for user")
            handlePunchstateError(throwable)
        }.onSuccess {
            withContext(contextProvider.main) {
                // Only the user ID goes to the view; the fetched punch state stays in this
                // presenter.
                view?.render(EmployeeIdEntryViewState.ShowPunchStateView(authUser.userId))
            }
        }
    }

    private suspend fun handlePunchstateError(throwable: Throwable) {
        Timber.d(throwable, "error getting punchstate for user")
        val wagebaseError = errorHelper.getError(throwable)
        when {
            // An HTTP 400 from either lookup is read as an unknown ID or email; any other failure,
            // such as a 500 or a network error, shows the helper's message.
            wagebaseError.exception is HttpException && (wagebaseError.exception as HttpException).code() == 400 -> {
                withContext(contextProvider.main) {
                    view?.render(EmployeeIdEntryViewState.EmployeeNotFound)
                }
            }
            else -> withContext(contextProvider.main) {
                view?.render(EmployeeIdEntryViewState.GenericError(wagebaseError.message))
            }
        }
    }

    private suspend fun listenForEvents() {
        eventBus.events.collect {
            // These handlers render without switching to the main context, so they run on whatever
            // thread the collector uses, which this log records.
            Timber.d("EmployeeIdEntryPresenter.listenForEvents: received event=${it.javaClass.simpleName}; thread=${Thread.currentThread().name}")
            // Events of any other type are ignored.
            when (it) {
                is PunchStateEvent.ClockInSuccess -> {
                    mayBeShowArchivedUserPrompt()
                }
                is PunchStateEvent.ClockOutSuccess -> {
                    onClockOutSuccess()
                }
                is PunchStateEvent.StartBreakDialogEvent.BreakStarted -> {
                    onBreakStarted()
                }
                is PunchStateEvent.EndBreakDialogEvent.BreakEnded -> {
                    onBreakEnded()
                }
                is ForgotPasswordDone -> {
                    onForgotPasswordDone()
                }
            }
        }
    }

    private fun onBreakEnded() {
        // Nothing is rendered if no punch state has been fetched or it has no punch-state user.
        punchStatePojo?.vm?.punchStateUser?.let { punchStateUserVM ->
            renderPunchStateFragment(BreakEndedViewState(punchStateUserVM))
        }
    }

    private fun onBreakStarted() {
        punchStatePojo?.vm?.punchStateUser?.let { punchStateUserVM ->
            renderPunchStateFragment(BreakStartedViewState(punchStateUserVM))
        }
    }

    private fun onClockOutSuccess() {
        renderPunchStateFragment(ClockOutSuccess)
    }

    private fun onClockInSuccess() {
        renderPunchStateFragment(ClockInSuccess)
    }

    private fun renderPunchStateFragment(viewState: ViewState) {
        view?.render(viewState)
    }

    private fun onForgotPasswordDone() {
        renderPunchStateFragment(ForgotPasswordDone)
    }

    private fun mayBeShowArchivedUserPrompt() {
        scope.launch {
            val punchStateUser = punchStatePojo?.vm?.punchStateUser
            // A missing punch state or a user who cannot supervise counts as an ordinary clock-in.
            if (punchStateUser?.canSupervise() != true) {
                // The rest of this method is ONLY to detect if a Supervisor is archived. If that's
                // not the case, early exit
                onClockInSuccess()
                return@launch
            }

            // The check reads the terminal's user, not the punch-state user; if there is no
            // terminal user or the repository finds none, the flow falls through to clock-in
            // success.
            val user = terminalProvider.getTerminalUser()?.let {
                usersRepository.getUserById(it.id)
            }
            if (user != null && !user.isActive) {
                withContext(contextProvider.main) {
                    view?.render(EmployeeIdEntryViewState.ShowArchivedUserPrompt)
                }
            } else {
                onClockInSuccess()
            }
        }
    }
}
