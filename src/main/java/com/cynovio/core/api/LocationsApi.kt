/*
 * Retrofit interface that lists every location or fetches one location, with its numeric id filled
 * into the path.
 */
package com.cynovio.core.api

import com.cynovio.core.model.LocationDataModelResponse
import com.cynovio.core.model.LocationsDataModelResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface LocationsApi {

    @GET("locations")
    suspend fun listLocations(): LocationsDataModelResponse

    @GET("locations/{id}")
    suspend fun getLocation(@Path("id") locationId: Long): LocationDataModelResponse


}
