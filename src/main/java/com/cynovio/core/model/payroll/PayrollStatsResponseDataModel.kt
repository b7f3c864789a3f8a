/*
 * Bundles one payroll with its grouped statistics plus lists of users, locations and positions;
 * only the positions list may be null.
 */
package com.cynovio.core.model.payroll

import com.cynovio.core.model.LocationDataModel
import com.cynovio.core.model.PositionDataModel
import com.cynovio.core.model.User

data class PayrollStatsResponseDataModel(
    val payroll: PayrollDM,
    val stats: PayrollStatsDataModel,
    val users: List<User>,
    val locations: List<LocationDataModel>,
    val positions: List<PositionDataModel>?
)
