/*
 * Fetches the chosen workgroup user and account at the same time with the temporary bearer token,
 * then logs in and persists the user only if canSelectAccount accepts the account and a user came
 * back. A failure in either request is logged and shown through showApiError. Whether or not login
 * happened, user locations are then requested on the main dispatcher.
 */
package com.valnotix.wagebase.login

import com.valnotix.wagebase.workgroup.WorkgroupAccountVM
import com.cynovio.core.model.WorkgroupUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class OnAccountSelectedAction(
  private val activity: LoginActivity,
  private val workgroupUser: WorkgroupUser,
  private val tmpToken: String,
  private val workgroupAccount: WorkgroupAccountVM
) {
  suspend fun execute(scope: CoroutineScope) {
      runCatching {
        // Both requests start before either is awaited, so they run concurrently. A null response
        // or users list skips login, but an empty list throws and is reported as an API error.
        val deferredUser = scope.async {
          activity.tempApiV2
            .getUserById(
              workgroupUser.id.toLong(),
              workgroupUser.id.toLong(),
              "Bearer $tmpToken"
            )
            ?.users
            ?.get(0)
        }
        val deferredAccount = scope.async {
          activity.tempApiV2
            .getAccountById(
              workgroupAccount.id,
              workgroupUser.id.toLong(),
              "Bearer $tmpToken"
            )
            .account
        }
        if (activity.canSelectAccount(deferredAccount.await())) {
          // Awaiting deferredAccount again reuses its finished result and sends no second request.
          deferredUser.await()?.let { user ->
            activity.loginController.loginAndPersistUser(
              user,
              deferredAccount.await(),
              tmpToken
            )
          }
        }
      }.onFailure { e ->
        Timber.d(e, "failed to get public login")
        with(activity) { e.showApiError() }
      }
    withContext(activity.contextProvider.main) { activity.getUserLocations() }
  }
}
