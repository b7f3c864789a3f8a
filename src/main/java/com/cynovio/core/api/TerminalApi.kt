/*
 * Retrofit call to terminal/auth-user that passes the user id as a string path segment.
 */
package com.cynovio.core.api

import com.cynovio.core.model.AuthUserDM
import retrofit2.http.GET
import retrofit2.http.Path

interface TerminalApi {

    @GET("terminal/auth-user/{id}")
    suspend fun getAuthUser(@Path("id") userId: String): AuthUserDM
}
