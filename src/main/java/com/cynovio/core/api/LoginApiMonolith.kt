/*
 * Posts to login/public with an Authorization header and a W-UserId header, and returns the public
 * login response.
 */
package com.cynovio.core.api

import com.cynovio.core.model.PublicLoginResponse
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApiMonolith {

    @POST("login/public")
    suspend fun getPublicLogin(
        @Header("Authorization") bearerAuthTokenString: String,
        @Header("W-UserId") userId: Long,
    ): PublicLoginResponse
}
