package com.cynovio.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country as the API names it; CountryIdConverter maps the numeric country ids to these.
 */
@Parcelize
data class Country(val name: String = "") : Parcelable
