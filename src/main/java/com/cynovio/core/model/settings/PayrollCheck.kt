package com.cynovio.core.model.settings

/**
 * Whether payroll is enabled and whether it has been onboarded.
 */
data class PayrollCheck(val enabled: Boolean, val isOnboarded: Boolean)
