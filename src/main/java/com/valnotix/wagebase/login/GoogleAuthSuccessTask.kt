package com.valnotix.wagebase.login

import com.cynovio.core.model.auth.google.GoogleSsoRequest
import timber.log.Timber

internal class GoogleAuthSuccessTask(
  private val activity: LoginActivity,
  private val googleAuthCode: String
) {
  suspend fun execute() {
    runCatching {
      val googleSsoRequest = GoogleSsoRequest(googleAuthCode)
      activity.loginApi.loginWithGoogle(activity.application.appKey, googleSsoRequest)
    }.onFailure {
      Timber.d("Failed login with google")
      // showGenericApiError dismisses the loader before the error shows.
      activity.showGenericApiError()
    }.onSuccess {
      // A null response dismisses the loader and shows an error.
      if (it == null) {
        activity.showGenericApiError()
      } else {
        activity.handleInitialLoginResponse(it.person, true)
      }
    }
  }
}
