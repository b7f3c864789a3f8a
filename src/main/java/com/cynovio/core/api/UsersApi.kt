/*
 * Retrofit calls that list users with query parameters or fetch one user by numeric id.
 */
package com.cynovio.core.api

import com.cynovio.core.model.UserSet
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface UsersApi {

    @GET("users")
    @JvmSuppressWildcards
    suspend fun listUsers(@QueryMap queryMap: Map<String, Any>): UserSet

    /**
     * This call returns a UserSet like the list call, so a single user comes back in the set type.
     */
    @GET("users/{id}")
    suspend fun getUser(
        @Path("id") userId: Long
    ): UserSet
}
