/*
 * Pairs one set of account thresholds with a list of per-user records.
 */
package com.cynovio.core.model.overtime

data class OvertimeDataModel(
    val accountSettings: OvertimeAccountSettingsDataModel,
    val users: List<OvertimeUserDataModel>
)
