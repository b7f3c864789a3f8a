/*
 * Handles a forgot-password request: it checks the email locally, calls the login API with the
 * application key, and reports the outcome as view states (loading, success, invalid email or
 * error) through the base presenter's updateState. The API call runs in the presenter's coroutine
 * scope. onRemoved sends ForgotPasswordDone through the event bus on the main context.
 */
package com.valnotix.wagebase.password

import android.os.Bundle

import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.events.EventBus
import com.valnotix.wagebase.util.InputUtil
import com.cynovio.core.api.LoginApi
import com.cynovio.core.model.ForgotPasswordRequest
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableView
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ForgotPasswordPresenter(
        private val loginApi: LoginApi,
        private val application: WageBaseApplication,
        private val eventBus: EventBus,
        private val contextProvider: CoroutineContextProvider
) : RenderableViewPresenter(contextProvider) {

    override fun attachView(view: RenderableView, savedState: Bundle?) {
        super.attachView(view, savedState)
        this.view = view
    }

    fun submitPasswordResetRequest(email: String) {
        // An invalid email never reaches the API, and no loading state is shown before
        // InvalidEmailErrorState.
        if (InputUtil.isEmailValid(email)) {
            updateState(ViewState.LoadingState.ActionLoadingState)
            scope.launch {
                runCatching {
                    loginApi.retrievePassword(application.appKey, ForgotPasswordRequest(email))
                }.onSuccess {
                    updateState(ResetSuccessfulState)
                }.onFailure {
                    // On failure both onFailure blocks run in order: the throwable is logged
                    // first, then rendered as an ErrorState.
                    Timber.e(it, "Error submitting forgot password request.")
                }.onFailure {
                    updateState(ViewState.ErrorState(it))
                }
            }
        } else {
            updateState(InvalidEmailErrorState)
        }
    }

    fun onRemoved(){
        scope.launch {
            withContext(contextProvider.main) {
                eventBus.send(ForgotPasswordDone)
            }
        }
    }
}
