/*
 * Carries a list of payrolls together with Joda-Time start and end values.
 */
package com.cynovio.core.model.payroll

import org.joda.time.DateTime

data class PayrollsResponseDM(
    val start: DateTime,
    val end: DateTime,
    val payrolls: List<PayrollDM>
)
