/*
 * Mirrors GooglePlace's fields as a plain JSON-mapped class for Gson, built from a GooglePlace
 * through fromGooglePlace. Photo metadata is not kept, so any value converted back has no photos.
 */
package com.cynovio.core.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys map snake_case JSON names to these properties, and the type list uses
 * the singular key "place_type".
 */
data class GooglePlaceDataModel(
    @SerializedName("place_id")
    val placeId: String,
    val address: String,
    @SerializedName("business_name")
    val businessName: String,
    val country: String,
    @SerializedName("postal_code")
    val postalCode: String,
    @SerializedName("street_name")
    val streetName: String,
    @SerializedName("street_number")
    val streetNumber: String,
    val latitude: Double,
    val longitude: Double,
    @SerializedName("place_type")
    val placeTypes: List<String>?,
) {
    companion object {
        /**
         * Copies every field across unchanged, including the address parts that
         * GooglePlace.fromGooglePlaceDataModel later leaves empty.
         */
        fun fromGooglePlace(place: GooglePlace) = GooglePlaceDataModel(
            placeId = place.placeId,
            address = place.address,
            businessName = place.businessName,
            country = place.country,
            postalCode = place.postalCode,
            streetName = place.streetName,
            streetNumber = place.streetNumber,
            latitude = place.latitude,
            longitude = place.longitude,
            placeTypes = place.types,
        )
    }
}
