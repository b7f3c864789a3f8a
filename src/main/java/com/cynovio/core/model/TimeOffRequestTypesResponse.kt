/*
 * Holds the account's time-off types, read from the hyphenated request-types key.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

data class TimeOffRequestTypesResponse (
	@SerializedName("request-types")
	val requestTypes: List<TimeOffRequestTypeDataModel>
)
