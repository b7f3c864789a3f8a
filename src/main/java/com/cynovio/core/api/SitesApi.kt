/*
 * Retrofit interface that lists every site or fetches one site, with its numeric id filled into
 * the path.
 */
package com.cynovio.core.api

import com.cynovio.core.model.SiteDataModelResponse
import com.cynovio.core.model.SitesDataModelResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface SitesApi {

    @GET("sites")
    suspend fun listSites(): SitesDataModelResponse

    @GET("sites/{id}")
    suspend fun getSite(@Path("id") siteId: Long): SiteDataModelResponse

}
