package com.cynovio.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A place attached to an account, as the API stores it (see GooglePlace for one from Google).
 */
@Parcelize
data class Place(
    @SerializedName("place_id")
    val placeId: String,
    val address: String,
    @SerializedName("business_name")
    val businessName: String?,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("place_type")
    val placeType: List<String>?,
) : Parcelable
