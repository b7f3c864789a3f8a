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
      // The loader is dismissed before the error shows.
      activity.dismissLoaderFragment()
      activity.showGenericApiError()
    }.onSuccess {
      // A null response dismisses the loader and shows an error.
      if (it == null) {
        activity.dismissLoaderFragment()
        activity.showGenericApiError()
      }
      it?.let { response ->
        activity.handleInitialLoginResponse(response.person, true)
      }
    }
  }
}
