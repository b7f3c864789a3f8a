/*
 * Wraps one OpenShiftRequestDataModel under the openshiftapprovalrequest property.
 */
package com.cynovio.core.model

data class OpenShiftRequestResponse(val openshiftapprovalrequest: OpenShiftRequestDataModel)
