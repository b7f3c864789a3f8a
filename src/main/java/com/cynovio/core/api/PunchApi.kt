/*
 * Retrofit call that reads the punch state for one user. The token and punchee id go in headers,
 * and the caller supplies the query parameters.
 */
package com.cynovio.core.api

import com.cynovio.core.model.punchstate.PunchStateDM
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface PunchApi {

    @GET("punch/state")
    @JvmSuppressWildcards
    suspend fun getPunchStateForUserAsync(
        @Header("W-Token") tokenString: String,
        @Header("W-UserId") puncheeUserId: Long,
        @QueryMap queryMap: Map<String, Any>
    ): PunchStateDM
}
