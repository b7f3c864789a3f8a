/*
 * Holds the place fields sent when creating a place, built by copying from either a GooglePlace or
 * a Place through the two companion factories; Gson writes placeId and placeTypes under the
 * place_id and place_type keys, and Parcelize lets the object pass through an Android Parcel.
 */
package com.cynovio.core.model.v3

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cynovio.core.model.GooglePlace
import com.cynovio.core.model.Place
import kotlinx.parcelize.Parcelize

/**
 * Represents a Place object used on a Create request.
 * It is important to note that there is no ID present.
 */
@Parcelize
data class WIWPlaceCreateRequest(
    val businessName: String?,
    val address: String,
    @SerializedName("place_id")
    val placeId: String,
    @SerializedName("place_type")
    val placeTypes: List<String>?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    companion object {

        /**
         * Copies each field directly; the place_type list comes from the source's types property.
         */
        fun fromGooglePlace(place: GooglePlace) =
            WIWPlaceCreateRequest(
                businessName = place.businessName,
                address = place.address,
                placeId = place.placeId,
                placeTypes = place.types,
                latitude = place.latitude,
                longitude = place.longitude
            )

        /**
         * Same copy as fromGooglePlace, except the type list is read from placeType.
         */
        fun fromPlace(place: Place) =
            WIWPlaceCreateRequest(
                businessName = place.businessName,
                address = place.address,
                placeId = place.placeId,
                placeTypes = place.placeType,
                latitude = place.latitude,
                longitude = place.longitude
            )
    }
}
