/*
 * Refreshes the terminal's current user. The id comes from the provider or else the cached
 * terminal row, and the user is fetched from the API. A matching result is saved to the database
 * and set on the provider. A missing id, an empty response or a mismatched user fails the run
 * without writes.
 */
package com.valnotix.wagebase.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.valnotix.wagebase.db.UserEntity
import com.valnotix.wagebase.db.WagebaseDB
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2
import com.valnotix.wagebase.terminal.TerminalProvider
import timber.log.Timber

class UserWorker(
    context: Context,
    params: WorkerParameters,
    private val tempMonolithApiV2: TempMonolithApiV2,
    private val wagebaseDB: WagebaseDB,
    private val terminalProvider: TerminalProvider
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val currentUserId = terminalProvider.getTerminalUser()?.id
            ?: wagebaseDB.wagebaseDao().getTerminalEntity()?.terminalUserId

        if (currentUserId == null) {
            Timber.d("invalid user id cached")
            return Result.failure()
        }

        val userResponse = tempMonolithApiV2.getUserById(currentUserId)
        // Only the first user in the response is checked, and a null response, null list or empty
        // list all give null here.
        val userDetails = userResponse?.users?.firstOrNull()

        if (userDetails == null || userDetails.id != currentUserId) {
            Timber.d("api returned null user")
            return Result.failure()
        }

        wagebaseDB.wagebaseDao().insertUser(UserEntity(userDetails))
        terminalProvider.setTerminalUser(userDetails)

        return Result.success()
    }
}
