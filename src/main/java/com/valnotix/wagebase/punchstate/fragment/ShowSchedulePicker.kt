/*
 * Screen state requesting a schedule picker, optionally preselecting one id.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.util.ui.ViewState

data class ShowSchedulePicker(
    val visibleScheduleIds: List<Long>,
    val preselectedId: Long? = null
) : ViewState()
