/*
 * Retrofit interface for sign-in: password login, password-reset requests and Google single
 * sign-on. Each call posts a request body and sends the caller's app key in the W-Key header.
 */
package com.cynovio.core.api

import com.cynovio.core.model.ForgotPasswordRequest
import com.cynovio.core.model.auth.google.GoogleSsoRequest
import com.cynovio.core.model.login.LoginRequestDM
import com.cynovio.core.model.login.LoginResponseDM
import com.cynovio.core.model.login.SsoLoginResponseDM
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LoginApi {
    @POST("login")
    suspend fun login(
        @Header("W-Key") appKey: String,
        @Body loginRequest: LoginRequestDM
    ): LoginResponseDM

    /**
     * Declares no result type, so success returns Unit and only a thrown error, such as Retrofit's
     * HttpException for a non-2xx status, marks failure.
     */
    @POST("forgot")
    suspend fun retrievePassword(
        @Header("W-Key") appKey: String,
        @Body body: ForgotPasswordRequest
    )

    @POST("sso/google/auth")
    suspend fun loginWithGoogle(
        @Header("W-Key") appKey: String,
        @Body request: GoogleSsoRequest
    ): SsoLoginResponseDM

}
