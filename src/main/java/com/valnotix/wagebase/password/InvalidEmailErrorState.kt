/*
 * View state used when a forgot-password email fails the local validity check.
 */
package com.valnotix.wagebase.password

import com.cynovio.core.util.ui.ViewState

object InvalidEmailErrorState : ViewState()
