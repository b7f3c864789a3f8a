/*
 * Response body wrapper that holds a single position record.
 */
package com.cynovio.core.model

data class PositionDataModelResponse(val position: PositionDataModel)
