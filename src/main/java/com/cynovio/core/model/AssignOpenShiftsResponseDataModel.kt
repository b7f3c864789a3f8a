/*
 * Response with shifts and open-shift approval requests; the latter reads JSON key
 * openshiftapprovalrequests.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

data class AssignOpenShiftsResponseDataModel(
    val shifts: List<ShiftDataModel>,
    @SerializedName("openshiftapprovalrequests")
    val openShiftApprovalRequests: List<OpenShiftRequestDataModel>
)
