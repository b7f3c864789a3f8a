/*
 * View state with no data; one shared instance serves every use.
 */
package com.valnotix.wagebase.punchstate.fragment

import com.cynovio.core.util.ui.ViewState

object Cancel : ViewState()
