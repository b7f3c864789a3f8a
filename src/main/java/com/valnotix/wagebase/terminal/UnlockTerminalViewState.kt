/*
 * Lists the results a screen can show: user not found, user not privileged, unlock allowed,
 * loading with a string-resource message, or Google sign-in with its client.
 */
package com.valnotix.wagebase.terminal

import androidx.annotation.StringRes
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.cynovio.core.util.ui.ViewState

sealed class UnlockTerminalViewState : ViewState() {
    object UserNotFound : DataState()
    object UserNotPrivileged : DataState()
    object UnlockTerminal : DataState()
    data class LoadingProgress(@StringRes val messageId: Int) : LoadingState()
    data class ShowGoogleSso(val googleSignInClient: GoogleSignInClient) : DataState()
}
