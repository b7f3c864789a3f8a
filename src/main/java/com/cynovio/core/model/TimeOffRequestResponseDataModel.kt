/*
 * Wraps a single time-off request, which Gson reads from the request key.
 */
package com.cynovio.core.model

data class TimeOffRequestResponseDataModel(val request:TimeOffRequestDataModel)
