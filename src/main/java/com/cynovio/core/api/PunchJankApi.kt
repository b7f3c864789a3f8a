/*
 * Retrofit reads for the locations, sites and positions tied to punching. Each call takes its
 * query parameters from a map the caller builds.
 */
package com.cynovio.core.api

import com.cynovio.core.model.punchstate.PunchStateJobSitesResponse
import com.cynovio.core.model.punchstate.PunchStateLocationsResponse
import com.cynovio.core.model.punchstate.PunchStatePositionsResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PunchJankApi {

    @GET("punch/locations")
    @JvmSuppressWildcards
    suspend fun getPunchStateLocations(@QueryMap queryMap: Map<String, Any>): PunchStateLocationsResponse

    @GET("punch/sites")
    @JvmSuppressWildcards
    suspend fun getPunchStateSites(@QueryMap queryMap: Map<String, Any>): PunchStateJobSitesResponse

    @GET("punch/positions")
    @JvmSuppressWildcards
    suspend fun getPunchStatePositions(@QueryMap queryMap: Map<String, Any>): PunchStatePositionsResponse


}
