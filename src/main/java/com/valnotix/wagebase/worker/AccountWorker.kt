/*
 * Refreshes the terminal's current account in the background. The id comes from the provider or,
 * if that yields null, from the cached terminal row. The account fetched for that id is saved to
 * the database and set back on the provider. A missing id, or a response for another account,
 * fails the run before anything is written.
 */
package com.valnotix.wagebase.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.valnotix.wagebase.account.AccountImpl
import com.valnotix.wagebase.db.AccountEntity
import com.valnotix.wagebase.db.WagebaseDB
import com.valnotix.wagebase.legacy.api.TempMonolithApiV2
import com.valnotix.wagebase.terminal.TerminalProvider
import timber.log.Timber

class AccountWorker(
    context: Context,
    params: WorkerParameters,
    private val tempMonolithApiV2: TempMonolithApiV2,
    private val wagebaseDB: WagebaseDB,
    private val terminalProvider: TerminalProvider
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val currentAccountId = terminalProvider.getCurrentAccount()?.id
            ?: wagebaseDB.wagebaseDao().getTerminalEntity()?.terminalAccountId

        if (currentAccountId == null) {
            Timber.d("invalid account id cached")
            return Result.failure()
        }

        val accountResponse = tempMonolithApiV2.getAccountById(currentAccountId)
        val accountDetails = accountResponse.account

        // Asking for id 7 and getting 9 back fails here, so a stray response never replaces the
        // cached account.
        if (accountDetails.id != currentAccountId) {
            Timber.d("api returned null or invalid account")
            return Result.failure()
        }

        wagebaseDB.wagebaseDao().insertAccount(AccountEntity(accountDetails))
        terminalProvider.setCurrentAccount(AccountImpl.AccountVM(accountDetails))

        return Result.success()
    }
}
