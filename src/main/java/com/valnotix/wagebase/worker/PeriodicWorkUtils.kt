/*
 * Schedules and cancels three background refresh workers. startWorkers enqueues the account, user
 * and location refreshes as unique periodic jobs every 30 minutes, and each run only while a
 * network is connected and the battery is not low. stopWorkers cancels every unfinished job
 * WorkManager holds for the app, not just these three.
 */
package com.valnotix.wagebase.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class PeriodicWorkUtils {
    companion object {
        fun startWorkers(context: Context) {
            startAccountWorker(context)
            startUserWorker(context)
            startLocationWorker(context)
        }

        fun stopWorkers(context: Context) {
            WorkManager.getInstance(context).cancelAllWork()
        }

        private fun startAccountWorker(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val periodicWork = PeriodicWorkRequest.Builder(AccountWorker::class.java, 30, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("accountWorker")
                .build()

            // REPLACE cancels any existing accountWorker job and enqueues this one, so each
            // startWorkers call restarts the 30-minute schedule.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("accountWorker", ExistingPeriodicWorkPolicy.REPLACE, periodicWork)
        }

        private fun startUserWorker(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val periodicWork = PeriodicWorkRequest.Builder(UserWorker::class.java, 30, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("userWorker")
                .build()

            // KEEP leaves an already enqueued userWorker job in place and drops this request, so
            // repeated startWorkers calls do not reset its timing.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("userWorker", ExistingPeriodicWorkPolicy.KEEP, periodicWork)
        }

        private fun startLocationWorker(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val periodicWork = PeriodicWorkRequest.Builder(LocationWorker::class.java, 30, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag("locationWorker")
                .build()

            // Like the account job, REPLACE restarts the location schedule on every call.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("locationWorker", ExistingPeriodicWorkPolicy.REPLACE, periodicWork)
        }
    }
}
