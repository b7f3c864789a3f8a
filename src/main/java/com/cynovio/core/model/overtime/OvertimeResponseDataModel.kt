/*
 * Top-level wrapper joining the overtime data with its dates, filters and flags.
 */
package com.cynovio.core.model.overtime

data class OvertimeResponseDataModel(
    val data: OvertimeDataModel,
    val meta: OvertimeMetaDataModel
)
