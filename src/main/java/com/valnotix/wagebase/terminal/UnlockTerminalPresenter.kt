/*
 * Unlocks a terminal for a supervisor who signs in by email and password or by Google SSO. Both
 * paths log in through LoginController, then fetch the person's workgroup with their token and
 * check it against the terminal's account in maybeUnlock. The user's supervise permission then
 * decides between UnlockTerminal, UserNotPrivileged and UserNotFound. Network work runs on the
 * presenter scope, and every render is switched to the main context. Detaching the view signs out
 * of Google.
 */
package com.valnotix.wagebase.terminal

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.legacy.api.helper.APIErrorHelper
import com.valnotix.wagebase.login.LoginController
import com.valnotix.wagebase.users.AuthUserProvider
import com.valnotix.wagebase.users.AuthUserVM
import com.valnotix.wagebase.users.UsersRepository
import com.valnotix.wagebase.workgroup.WorkgroupVM
import com.cynovio.core.api.WorkgroupApi
import com.cynovio.core.model.Account
import com.cynovio.core.model.PersonDM
import com.cynovio.core.util.CoroutineContextProvider
import com.cynovio.core.util.ui.RenderableViewPresenter
import com.cynovio.core.util.ui.ViewState
import javax.security.auth.login.LoginException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class UnlockTerminalPresenter(
    private val app: WageBaseApplication,
    private val account: Account,
    private val loginController: LoginController,
    private val usersRepository: UsersRepository,
    private val workgroupApi: WorkgroupApi,
    private val authUserProvider: AuthUserProvider,
    private val googleSignInClient: GoogleSignInClient,
    private val contextProvider: CoroutineContextProvider,
) : RenderableViewPresenter(contextProvider) {

    override fun detachView() {
        super.detachView()
        // Signing out on detach means the Google session does not outlive this screen, and the
        // next SSO attempt starts signed out.
        googleSignInClient
            .signOut()
            .addOnCompleteListener {
            if (it.isSuccessful) Timber.d("logged out of Google")
            else Timber.d(it.exception, "failed to log out of Google")
        }
    }

    fun onUnlockClicked(email: String, passwordCleartext: String) {
        loginWithEmail(email, passwordCleartext)
    }

    fun onGoogleLoginClicked() {
        // Clearing any cached Google account first means the sign-in UI handed to the view does
        // not silently reuse the previous user.
        googleSignInClient.signOut()
        view?.render(ViewState.LoadingState.ActionLoadingState)
        view?.render(UnlockTerminalViewState.ShowGoogleSso(googleSignInClient))
    }

    fun handleGoogleAuthResult(result: GoogleSignInResult?) {
        // A missing result is treated as a refusal rather than an error, so the view gets
        // UserNotPrivileged instead of an ErrorState.
        if (result == null) {
            Timber.d("Google SSO auth had null result")
            view?.render(UnlockTerminalViewState.UserNotPrivileged)
        }
        else runCatching {
            if (result.isSuccess) {
                Timber.d("Initial Google SSO auth success")
                scope.launch {
                    runCatching {
                        // A successful Google result without a server auth code is turned into an
                        // exception, so it reaches displayError like any login failure.
                        val authCode = result.signInAccount?.serverAuthCode ?: throw IllegalArgumentException("null auth code from google")
                        loginController.loginViaGoogleSso(authCode)
                    }.onSuccess { handleInitialLoginResponse(it) }
                     .onFailure { displayError(it) }
                }
            } else {
                val statusCodeString = GoogleSignInStatusCodes.getStatusCodeString(result.status.statusCode)
                Timber.d("Initial Google SSO auth failed; status=$statusCodeString")
                view?.render(ViewState.ErrorState(LoginException("Google SSO Auth failed")))
            }
        }.onFailure {
            Timber.d(it, "failed to login to WIW via google sso")
            view?.render(ViewState.ErrorState(it))
        }.onSuccess {
            Timber.d("successfully logged in to WIW via google sso")
        }
    }

    private fun loginWithEmail(email: String, password: String) {
        scope.launch {
            runCatching {
                // The loading render sits inside runCatching, so a failure while rendering is also
                // routed to displayError.
                runOnMainThread { view?.render(ViewState.LoadingState.ActionLoadingState) }
                loginController.loginViaEmail(email, password)
            }.onFailure {
                Timber.d(it, "failed to to get user object, cannot unlock")
                displayError(it)
            }.onSuccess {
                handleInitialLoginResponse(it)
            }
        }
    }

    private suspend fun displayError(error: Throwable) {
        runOnMainThread {
            view?.render(
                ViewState.ErrorState(error)
            )
        }
    }

    private suspend fun handleInitialLoginResponse(person: PersonDM) {
        runCatching {
            // The token from the login response authorizes the workgroup call, so it must run
            // after login succeeds.
            val workgroupDM = workgroupApi.getWorkgroup(person.token).data
            WorkgroupVM(workgroupDM)
        }.onSuccess {
            Timber.d("successfully got workgroup")
            maybeUnlock(it, person)
        }.onFailure {
            Timber.d(it, "failed to get workgroup")
            displayError(it)
        }
    }

    private suspend fun maybeUnlock(workgroupVM: WorkgroupVM, person: PersonDM) {
        // An empty account list means the person belongs to no account at all, which is shown as
        // UserNotFound rather than UserNotPrivileged.
        if (workgroupVM.workgroupAccounts.isEmpty()) {
            return runOnMainThread { view?.render(UnlockTerminalViewState.UserNotFound) }
        }

        val workgroupAccount = workgroupVM.workgroupAccounts.find { it.id == account.id }
        // The user is matched by comparing the terminal's account id as a string. For example,
        // account.id 42 matches a user whose accountId is "42".
        val currentUser = workgroupVM.workgroupUsers.find { it.accountId == account.id.toString() }

        if (workgroupAccount == null) {
            return runOnMainThread { view?.render(UnlockTerminalViewState.UserNotPrivileged) }
        }

        // With no matching user, userId becomes -1 and is still stored and looked up. That lookup
        // then either returns a user or fails into the error branch below.
        val userId = currentUser?.id?.toLong() ?: -1L
        val token = person.token
        // The auth user is set before the lookup and stays set whatever the lookup's outcome.
        authUserProvider.setAuthUser(AuthUserVM(userId, token))
        runCatching {
            usersRepository.getUserById(userId)
        }.onSuccess {
            // A null user and a user who cannot supervise are both treated as unprivileged.
            if (it?.canSupervise() == true) {
                runOnMainThread { view?.render(UnlockTerminalViewState.UnlockTerminal) }
            } else {
                runOnMainThread { view?.render(UnlockTerminalViewState.UserNotPrivileged) }
            }
        }.onFailure {
            val error = APIErrorHelper.getError(it)
            // Only API error code 1000 is mapped to UserNotFound; any other failure is shown as a
            // generic error.
            if (error.code == 1000) {
                runOnMainThread { view?.render(UnlockTerminalViewState.UserNotFound) }
            } else {
                displayError(it)
            }
        }
    }

    private suspend fun runOnMainThread(action: () -> Unit) {
        // The suspend wrapper lets background coroutines render safely, because view updates
        // always run on contextProvider.main.
        withContext(contextProvider.main) {
            action.invoke()
        }
    }
}
