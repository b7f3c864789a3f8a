/*
 * Holds one page of open shift requests; in constructor calls, more and page default to false and
 * 0.
 */
package com.cynovio.core.model

import androidx.annotation.Keep

@Keep
data class OpenShiftRequestsResponse(
    val openshiftapprovalrequests: List<OpenShiftRequestDataModel>,
    val more: Boolean = false,
    val page: Int = 0
)
