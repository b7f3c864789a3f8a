package com.valnotix.wagebase.password

import com.cynovio.core.util.ui.ViewState

/**
 * Singleton state that carries no data, so one instance serves every render.
 */
object ForgotPasswordDone: ViewState()
