package com.cynovio.core.model.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A single on demand pay provider.
 */
@Parcelize
data class Provider(
    val enabled: Boolean,
    val id: String,
    val name: String,
    val payrollProvider: String?
) : Parcelable
