/*
 * Response body wrapper holding a list of position records.
 */
package com.cynovio.core.model

data class PositionsDataModelResponse(val positions: List<PositionDataModel>)
