/*
 * Declares Retrofit GET endpoints under /2 for locations, accounts and users. Locations come back
 * as an RxJava Single, while account and user lookups are suspend functions. Each account and user
 * lookup has one overload that sends no headers of its own and one that takes the auth header
 * (plus W-UserId for lookups by id).
 */
package com.valnotix.wagebase.legacy.api

import com.cynovio.core.model.LocationList
import com.cynovio.core.model.UserSet
import com.cynovio.core.model.account.AccountResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Temporary api interface to hold some monolithic v2 api endpoints
 */
interface TempMonolithApiV2 {

    /**
     * Auth here uses the custom W-Token and W-UserId headers, not Authorization.
     */
    @GET("/2/locations")
    fun listLocationsRx2(
        @Header("W-Token") aToken: String,
        @Header("W-UserId") aUserId: Long
    ): Single<LocationList>

    @GET("/2/account")
    suspend fun getCurrentAccount(): AccountResponse

    /**
     * Retrofit sends bearerAuthToken verbatim, so the caller supplies any scheme prefix.
     */
    @GET("/2/account")
    suspend fun getCurrentAccount(
        @Header("Authorization") bearerAuthToken: String
    ): AccountResponse

    @GET("/2/account/{id}")
    suspend fun getAccountById(
        @Path("id") id: Long,
    ): AccountResponse

    @GET("/2/account/{id}")
    suspend fun getAccountById(
        @Path("id") id: Long,
        @Header("W-UserId") userId: Long,
        @Header("Authorization") bearerAuthToken: String
    ): AccountResponse

    @GET("/2/users/{id}")
    suspend fun getUserById(
        @Path("id") targetUserId: Long
    ): UserSet

    @GET("/2/users/{id}")
    suspend fun getUserById(
        @Path("id") targetUserId: Long,
        @Header("W-UserId") userId: Long,
        @Header("Authorization") bearerAuthToken: String
    ): UserSet
}
