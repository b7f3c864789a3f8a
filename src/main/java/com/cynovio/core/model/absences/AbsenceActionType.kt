/*
 * Lists the kinds of action an absence can record.
 */
package com.cynovio.core.model.absences

import com.google.gson.annotations.SerializedName

enum class AbsenceActionType {
	@SerializedName("timeoff") TIMEOFF,
	@SerializedName("drop") DROP,
	@SerializedName("swap") SWAP,
	/**
	 * Gson maps this constant to and from the JSON string "moved-to-open".
	 */
	@SerializedName("moved-to-open") MOVED_TO_OPEN
}
