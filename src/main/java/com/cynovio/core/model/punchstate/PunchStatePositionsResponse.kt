/*
 * Wraps the list of positions returned for a punch state request.
 */
package com.cynovio.core.model.punchstate

import com.cynovio.core.model.PositionDataModel

data class PunchStatePositionsResponse(val positions: List<PositionDataModel>)
