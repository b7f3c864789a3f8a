package com.valnotix.wagebase.login

import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.workgroup.WorkgroupAccountVM
import com.cynovio.core.api.LoginApi
import com.cynovio.core.model.WorkgroupUser
import com.cynovio.core.model.login.LoginRequestDM
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableViewPresenter
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginPresenter(
    private val app: WageBaseApplication,
    private val loginApi: LoginApi,
    private val contextProvider: CoroutineContextProvider,
) : RenderableViewPresenter(contextProvider) {

    /**
     * Returns immediately; the login runs in the presenter's scope and callers receive no result.
     */
    fun onLoginClicked(email: String, passwordCleartext: String) {
        scope.launch {
            val dm = LoginRequestDM(
                email = email,
                password = passwordCleartext,
            )
            val appKey = app.appKey
            // A failed login is only logged, so it never cancels or crashes the scope.
            runCatching {
                loginApi.login(appKey, dm)
            }.onFailure {
                Timber.d(it, "failed login")
            }.onSuccess {
            }
        }
    }

    /**
     * Logs [activity] in to the chosen account with the token of the first login; the user and
     * account requests run in the presenter's scope.
     */
    suspend fun onAccountSelectedLogin(
        activity: LoginActivity,
        workgroupUser: WorkgroupUser,
        initialAuthToken: String,
        workgroupAccountVM: WorkgroupAccountVM
    ) {
        OnAccountSelectedAction(activity, workgroupUser, initialAuthToken, workgroupAccountVM).execute(scope)
    }

    /**
     * Exchanges the Google auth code for a login and goes on as an email login would.
     */
    suspend fun handleGoogleAuthSuccessLogin(googleAuthCode: String, activity: LoginActivity) {
        GoogleAuthSuccessTask(activity, googleAuthCode).execute()
    }
}
