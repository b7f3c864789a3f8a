package com.cynovio.core.model.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether payroll is enabled and whether it has been onboarded.
 */
@Parcelize
data class PayrollCheck(val enabled: Boolean, val isOnboarded: Boolean) : Parcelable
