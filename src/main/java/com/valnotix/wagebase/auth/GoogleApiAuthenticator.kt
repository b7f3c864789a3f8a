/*
 * Runs Google sign-in through an activity result launcher and reports the outcome to a
 * GoogleAuthCodeListener. registerForActivityResult must be called first, because signIn launches
 * through the launcher it creates. The activity result then flows through handleActivityResult and
 * handleSignInResult, which ends in an auth code, a progress message or a failure message. The
 * Android strings for failures are read from the application.
 */
package com.valnotix.wagebase.auth

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.valnotix.wagebase.R
import com.valnotix.wagebase.WageBaseApplication
import com.valnotix.wagebase.legacy.api.V2Api
import timber.log.Timber

/**
 * Signs in with Google and hands the resulting server auth code to the
 * registered [GoogleAuthCodeListener].
 */

@Deprecated("left in until LoginActivity gets a full refactor")
class GoogleApiAuthenticator  constructor(
    private val application: WageBaseApplication,
    private val googleSignInClient: GoogleSignInClient,
    private val v2Api: V2Api
) {
    /**
     * When no listener is set, every result is dropped without any callback.
     */
    private var listener: GoogleAuthCodeListener? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var signinIntentInProgress: Boolean = false

    public fun registerForActivityResult(activity: AppCompatActivity) {
        // AndroidX requires this registration before the activity reaches STARTED, so it belongs
        // in activity setup rather than in a click handler.
        launcher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            handleActivityResult(it)
        }
    }

    public fun signIn() {
        // clear any previous Google session before launching the sign-in intent
        googleSignInClient.signOut()
        // With no registered launcher nothing is launched, but the sign-out above has still run.
        launcher?.launch(googleSignInClient.signInIntent)
    }

    public fun logoutOfGoogle() {
        // The sign-out result is only logged, whether it succeeded or not.
        googleSignInClient.signOut()
            .addOnCompleteListener {
                Timber.d("logged out of Google")
            }
    }

    fun setGoogleAuthCodeListener(listener: GoogleAuthCodeListener) {
        this.listener = listener
    }


    /*
     Google Authentication
    */

    private fun handleActivityResult(result: ActivityResult) {

        // Result codes other than OK and CANCELED get no callback.
        if (result.resultCode == RESULT_OK) {
            signinIntentInProgress = false

            // A result with no data intent gives a null signInResult, so no callback follows.
            val signInResult = result.data?.let {
                Auth.GoogleSignInApi.getSignInResultFromIntent(it)
            }

            signInResult?.let {
                handleSignInResult(signInResult)
            }

            signinIntentInProgress = false
        } else if (result.resultCode == RESULT_CANCELED) {
            // A cancelled intent is reported as a failure with the cancellation text.
            val errorString = application.getString(R.string.google_sign_in_cancelled)
            listener?.onLoginFailed(errorString)
        }

    }

    private fun handleSignInResult(result: GoogleSignInResult) {
        // An unsuccessful sign-in result produces no listener callback.
        if (result.isSuccess) {
            listener?.onLoginProgress(R.string.signing_in_with_google)
            // The server auth code is present only when the client was built to request one; a
            // missing account or code goes to showLoginError.
            result.signInAccount?.serverAuthCode?.let {
                onAuthorizationCodeGranted(it)
            } ?: showLoginError()

        }
    }

    /**
     * Called when Google authorization is granted and an authCode is available
     * @param authCode server auth code for the Google account
     */
    private fun onAuthorizationCodeGranted(authCode: String) {
        listener?.onGoogleAuthCode(authCode)

    }

    //helper method to display some login error
    private fun showLoginError() {
        val errorString = application.getString(R.string.error_server)
        listener?.onLoginFailed(errorString)
    }
}
