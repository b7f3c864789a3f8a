/*
 * Wraps the user list of a payroll data response; the list may be null.
 */
package com.cynovio.core.model.payroll

import com.cynovio.core.model.User

data class PayrollDataResponseDM(
        val users: List<User>?
)
