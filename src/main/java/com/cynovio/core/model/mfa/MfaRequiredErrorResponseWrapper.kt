/*
 * Pairs that token payload with the list of API errors returned alongside it.
 */
package com.cynovio.core.model.mfa

import com.cynovio.core.model.ApiErrorV2

data class MfaRequiredErrorResponseWrapper(val data: MfaRequiredErrorResponse, val errors: List<ApiErrorV2>)
