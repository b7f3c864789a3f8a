/*
 * Holds one place's ID, address parts, coordinates, photo metadata and type tags so it can be
 * passed between Android components as a Parcelable. Instances come from a Places SDK result, from
 * the app's own Place model or from a GooglePlaceDataModel. writeToParcel and CREATOR must read
 * and write the same fields in the same order. Any field a source lacks becomes an empty string,
 * 0.0 or null.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.google.android.libraries.places.api.model.Place
import java.util.Locale

/**
 * businessName is the only mutable property; all others are fixed at construction.
 */
data class GooglePlace(
    val placeId: String,
    val address: String,
    var businessName: String,
    val country: String,
    val postalCode: String,
    val streetName: String,
    val streetNumber: String,
    val latitude: Double,
    val longitude: Double,
    val photoMetadata: List<PhotoMetadata>?,
    val types: List<String>?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GooglePlace> {
            // Reads fields in exactly the order writeToParcel wrote them. The cast is needed
            // because readParcelable returns nullable elements.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = GooglePlace(
                placeId = parcel.readString()!!,
                address = parcel.readString()!!,
                businessName = parcel.readString()!!,
                country = parcel.readString()!!,
                postalCode = parcel.readString()!!,
                streetName = parcel.readString()!!,
                streetNumber = parcel.readString()!!,
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                photoMetadata = when (parcel.readInt()) {
                    // A leading 0 means the list was null; any other value is followed by the
                    // element count, then that many PhotoMetadata entries.
                    0 -> null
                    else -> MutableList(parcel.readInt()) {
                        parcel.readParcelable<PhotoMetadata>(GooglePlace::class.java.classLoader)
                    } as List<PhotoMetadata>
                },
                types = parcel.createStringArrayList()
            )

            override fun newArray(size: Int) = arrayOfNulls<GooglePlace>(size)
        }

        /**
         * Builds from a Places SDK result. Missing id, address or name become "" and a missing
         * latLng becomes 0.0. Type enums are lowercased, so RESTAURANT becomes "restaurant", and
         * null types become an empty list.
         */
        fun fromGooglePlacesPlace(place: Place) = GooglePlace(
            placeId = place.id ?: "",
            address = place.address ?: "",
            businessName = place.name ?: "",
            country = getCountry(place),
            postalCode = getPostalCode(place),
            streetName = getStreetName(place),
            streetNumber = getStreetNumber(place),
            latitude = place.latLng?.latitude ?: 0.0,
            longitude = place.latLng?.longitude ?: 0.0,
            photoMetadata = place.photoMetadatas?.toList(),
            types = place.types?.map { it.name.lowercase(Locale.getDefault()) } ?: emptyList(),
        )

        /**
         * The app Place carries no address components or photos, so those stay empty or null.
         */
        fun fromWiwPlace(place: com.cynovio.core.model.Place) = GooglePlace(
            placeId = place.placeId ?: "",
            address = place.address ?: "",
            businessName = place.businessName ?: "",
            country = "",
            postalCode = "",
            streetName = "",
            streetNumber = "",
            latitude = place.latitude,
            longitude = place.longitude,
            photoMetadata = null,
            types = place.placeType
        )

        /**
         * Leaves country, postal code and street fields empty even though the model has them, and
         * sets no photos.
         */
        fun fromGooglePlaceDataModel(place: GooglePlaceDataModel) = GooglePlace(
            placeId = place.placeId,
            address = place.address,
            businessName = place.businessName,
            country = "",
            postalCode = "",
            streetName = "",
            streetNumber = "",
            latitude = place.latitude,
            longitude = place.longitude,
            photoMetadata = null,
            types = place.placeTypes,
        )

        /**
         * Each address helper returns the name of the first component tagged with the wanted type,
         * or "" when there are no components or none match.
         */
        private fun getCountry(place: Place) = place
            .addressComponents
            ?.asList()
            ?.firstOrNull { it.types.contains("country") }
            ?.name
            ?: ""

        private fun getPostalCode(place: Place) = place
            .addressComponents
            ?.asList()
            ?.firstOrNull { it.types.contains("postal_code") }
            ?.name
            ?: ""

        private fun getStreetNumber(place: Place) = place
            .addressComponents
            ?.asList()
            ?.firstOrNull { it.types.contains("street_number") }
            ?.name
            ?: ""

        /**
         * The "route" component is used as the street name.
         */
        private fun getStreetName(place: Place) = place
            .addressComponents
            ?.asList()
            ?.firstOrNull { it.types.contains("route") }
            ?.name
            ?: ""
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents() = 0

    /**
     * Any change to this order or encoding must be mirrored in CREATOR.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placeId)
        parcel.writeString(address)
        parcel.writeString(businessName)
        parcel.writeString(country)
        parcel.writeString(postalCode)
        parcel.writeString(streetName)
        parcel.writeString(streetNumber)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // For two photos this writes 1, 2, then both parcelables; for null it writes only 0.
        if (photoMetadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photoMetadata.size)
            photoMetadata.forEach { parcel.writeParcelable(it, flags) }
        }
        // A null list is written as a marker that createStringArrayList reads back as null.
        parcel.writeStringList(types)
    }
}
