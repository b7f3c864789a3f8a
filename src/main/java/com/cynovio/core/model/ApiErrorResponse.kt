/*
 * Error response body holding a list of ApiErrorV2 entries under errors.
 */
package com.cynovio.core.model

data class ApiErrorResponse(
    val errors: List<ApiErrorV2>
)
