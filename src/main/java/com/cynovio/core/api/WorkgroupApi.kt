/*
 * Retrofit call that reads the workgroup from the me endpoint, sending the caller's token in
 * W-Token.
 */
package com.cynovio.core.api

import com.cynovio.core.model.account.WorkgroupDataModelWrapper
import retrofit2.http.GET
import retrofit2.http.Header

interface WorkgroupApi {
    @GET("me")
    suspend fun getWorkgroup(
        @Header("W-Token") token: String
    ): WorkgroupDataModelWrapper
}
