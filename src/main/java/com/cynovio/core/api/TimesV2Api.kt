/*
 * Retrofit calls that post a clock-in or clock-out request body to times/clockin or
 * times/clockout. Each returns the response type that matches its request.
 */
package com.cynovio.core.api

import com.cynovio.core.model.times.ClockInRequest
import com.cynovio.core.model.times.ClockInResponseDM
import com.cynovio.core.model.times.ClockOutRequest
import com.cynovio.core.model.times.ClockOutResponseDM
import retrofit2.http.Body
import retrofit2.http.POST

interface TimesV2Api {

    @POST("times/clockin")
    suspend fun clockIn(@Body request: ClockInRequest): ClockInResponseDM

    @POST("times/clockout")
    suspend fun clockOut(@Body request: ClockOutRequest): ClockOutResponseDM
}
