/*
 * Retrofit interface that lists every position or fetches one position, with its numeric id filled
 * into the path.
 */
package com.cynovio.core.api

import com.cynovio.core.model.PositionDataModelResponse
import com.cynovio.core.model.PositionsDataModelResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PositionsApi {

    @GET("positions")
    suspend fun listPositions(): PositionsDataModelResponse

    @GET("positions/{id}")
    suspend fun getPosition(@Path("id") positionId: Long): PositionDataModelResponse

}
