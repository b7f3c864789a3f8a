/*
 * Retrofit calls that list shifts using caller-supplied query parameters or fetch one shift by its
 * numeric id.
 */
package com.cynovio.core.api

import com.cynovio.core.model.ListShiftsResponseDataModel
import com.cynovio.core.model.ShiftResponseDataModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ShiftsApi {

    /**
     * The trailing slash belongs to the relative path, so requests go to shifts/ and not shifts.
     */
    @GET("shifts/")
    @JvmSuppressWildcards
    suspend fun listShifts(@QueryMap queryMap: Map<String, Any>): ListShiftsResponseDataModel

    @GET("shifts/{id}")
    suspend fun getShift(
        @Path("id") shiftId: Long
    ): ShiftResponseDataModel
}
