/*
 * Wraps a list of ShiftDataModel values as the single shifts property of a response.
 */
package com.cynovio.core.model

data class ShiftsResponseDataModel(val shifts: List<ShiftDataModel>)
