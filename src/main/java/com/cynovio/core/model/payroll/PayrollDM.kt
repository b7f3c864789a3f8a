/*
 * Mutable payroll period record whose dates, status flags and settings can be reassigned after
 * construction.
 */
package com.cynovio.core.model.payroll

import com.cynovio.core.model.settings.PayrollSettings
import org.joda.time.DateTime

data class PayrollDM(val id: Long,
                     var startDate: DateTime? = null,
                     var endDate: DateTime? = null,
                     var isFinalized: Boolean,
                     var isClosed: Boolean,
                     var settings: PayrollSettings?)
