/*
 * Callbacks through which Google sign-in reports an auth code, a failure or progress.
 */
package com.valnotix.wagebase.auth

interface GoogleAuthCodeListener {
    fun onGoogleAuthCode(authCode: String)
    fun onLoginFailed(message: String)
    /**
     * Receives a string resource id, such as R.string.signing_in_with_google, rather than text.
     */
    fun onLoginProgress(messageId: Int)
}
