/*
 * Retrofit calls for shift breaks: posting an audit entry, creating a break, and patching an
 * existing break by id. Every response comes in the ResponseV3 wrapper.
 */
package com.cynovio.core.api

import com.cynovio.core.model.shiftbreaks.ShiftBreakAudit
import com.cynovio.core.model.shiftbreaks.ShiftBreakDM
import com.cynovio.core.model.v3.ResponseV3
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ShiftBreaksApi {

    /**
     * Unlike the other calls, this one returns an RxJava Single, so the request runs only when
     * something subscribes. Retrofit leaves out a header whose value is null, so a null
     * puncheeUserId sends no W-UserId.
     */
    @POST("shift-breaks/audit")
    fun createShiftBreakAudit(
        @Header("W-Token") tokenString: String,
        @Header("W-UserId") puncheeUserId: Long?,
        @Body entry: ShiftBreakAudit
    ) : Single<ResponseV3<ShiftBreakAudit>>

    @POST("shift-breaks")
    @JvmSuppressWildcards
    suspend fun createShiftBreak(@Body bodyMap: Map<String, Any>): ResponseV3<ShiftBreakDM>

    @PATCH("shift-breaks/{id}")
    @JvmSuppressWildcards
    suspend fun updateShiftBreak(@Path("id") shiftBreakId: Long, @Body bodyMap: Map<String, Any>): ResponseV3<ShiftBreakDM>


}
