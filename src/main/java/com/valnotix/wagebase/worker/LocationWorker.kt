/*
 * Keeps the terminal's location current. The id is taken from the provider or else the cached
 * terminal row, and the location is loaded through the repository. A matching result is stored in
 * the database and set on the provider. A missing id, or a null or mismatched location, fails the
 * run with nothing changed.
 */
package com.valnotix.wagebase.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.valnotix.wagebase.db.LocationEntity
import com.valnotix.wagebase.db.WagebaseDB
import com.valnotix.wagebase.locations.LocationsRepository
import com.valnotix.wagebase.terminal.TerminalProvider
import timber.log.Timber

class LocationWorker(
    context: Context,
    params: WorkerParameters,
    private val locationsRepository: LocationsRepository,
    private val wagebaseDB: WagebaseDB,
    private val terminalProvider: TerminalProvider
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val currLocationId = terminalProvider.getTerminalLocation()?.id
            ?: wagebaseDB.wagebaseDao().getTerminalEntity()?.terminalLocationId

        if (currLocationId == null) {
            Timber.d("invalid location id cached")
            return Result.failure()
        }

        // await suspends this worker until the repository's deferred lookup completes, so the
        // checks below always see the finished result.
        val currLocation = locationsRepository.getLocationByIdAsync(currLocationId).await()

        if (currLocation == null || currLocation.id != currLocationId) {
            Timber.d("api returned null location")
            return Result.failure()
        }

        wagebaseDB.wagebaseDao().insertLocation(LocationEntity(currLocation))
        terminalProvider.setTerminalLocation(currLocation)

        return Result.success()
    }
}
