/*
 * View state used once the password reset request has succeeded.
 */
package com.valnotix.wagebase.password

import com.cynovio.core.util.ui.ViewState

object ResetSuccessfulState : ViewState()
