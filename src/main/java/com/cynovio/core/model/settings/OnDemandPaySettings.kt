package com.cynovio.core.model.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Settings for on demand pay and its linked providers.
 */
@Parcelize
data class OnDemandPaySettings(val enabled: Boolean, val providers: List<Provider>) : Parcelable
