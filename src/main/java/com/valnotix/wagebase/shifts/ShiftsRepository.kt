package com.valnotix.wagebase.shifts

import com.valnotix.wagebase.positions.PositionVM
import com.valnotix.wagebase.positions.PositionsRepository
import com.cynovio.core.api.ShiftsApi
import com.cynovio.core.model.ListShiftsResponseDataModel
import com.cynovio.core.model.ShiftDataModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Simple Repository class for [ShiftDataModel] objects.
 * This ensures the mapping of the basic API responses over to the friendly
 * [ShiftVM] responses.
 *
 * Async calls will return a Deferred<T> object which can then be awaited from a Coroutine
 */
class ShiftsRepository(private val shiftsApi: ShiftsApi,
                       private val positionsRepository: PositionsRepository) {

    /**
     * Obtains a specific shift by its ID
     * @param shiftId The ID for the shift to obtain
     * @return The potential [ShiftVM] object mapped from the API response. Must be awaited from a Coroutine
     */
    suspend fun getShiftByIdAsync(shiftId: Long): Deferred<ShiftVM> = withContext(Dispatchers.IO) {
        // withContext waits for its child coroutines, so this Deferred has already completed by
        // the time the caller receives it.
        return@withContext async {

            val shift: ShiftDataModel = shiftsApi.getShift(shiftId).shift
            val vm = ShiftVM(shift)
            // Each call fetches the full positions list again, so loading many shifts this way
            // repeats that request once per shift.
            mapOtherInfoToShift(vm)
        }
    }

    /**
     * Lists all shifts using the provided request builder
     * @param builder Completed builder to provide filtering & paging to the request sent to cynovio. Defaults to basic request parameters
     * @return Deferred<T> that will return the [ListShiftsResponseDataModel] wrapper returned by cynovio.
     */
    suspend fun listShiftsAsync(builder: ShiftsRequestBuilder = ShiftsRequestBuilder()): Deferred<ListShiftsResponseDataModel> = withContext(Dispatchers.IO) {

        return@withContext async {
            shiftsApi.listShifts(builder.queryMap())
        }
    }

    private suspend fun mapOtherInfoToShift(shift: ShiftVM): ShiftVM {
        // Suspends until every position is loaded, because the match below needs the whole list.
        val positions = positionsRepository.listPositionsAsync().await()
        return linkOtherInfoToShift(shift, positions)
    }

    /**
     * Returns a new [ShiftVM] object that contains the related [PositionVM] object
     *
     * @param shift Shift to map to
     * @param positions List of positions to search through to find the positions with the matching ID
     * @return A new Shift containing the matching Position object that was found.
     */
    private fun linkOtherInfoToShift(shift: ShiftVM, positions: List<PositionVM>): ShiftVM {
        // The first position with a matching ID wins; if none match, position stays null and the
        // shift is still returned.
        val position = positions.find { it.id == shift.positionId }
        // copy leaves the passed-in shift unchanged and returns a new instance.
        return shift.copy(position = position)
    }


}
