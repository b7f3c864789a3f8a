/*
 * Holds a site record read from JSON through Gson field names. The record arrives either flat or
 * wrapped under a "site" key, and hydrate unpacks the wrapped form into the flat fields. Color is
 * stored as a hex string and read as an int through parseColor, while the color setter writes a
 * six-digit hex string back. Coordinates live both in a two-slot array and in separate latitude
 * and longitude fields, which setCoordinates keeps in step. Sites sort by name, ignoring case.
 */
package com.cynovio.core.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.cynovio.core.model.gson.DoNotSerialize
import com.cynovio.core.util.Hydratable
import java.util.Locale

@Deprecated("prefer {@link SiteDataModel}.")
open class Site : Hydratable, Comparable<Site>, Parcelable {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("location_id")
    var locationId: Long = 0

    @SerializedName("account_id")
    var accountId: Long = 0

    @SerializedName("radius")
    var radius: Double = 0.0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("address")
    var address: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("color")
    var colorString: String = ""

    @SerializedName("coordinates")
    var coordinates = FloatArray(2)

    @SerializedName("latitude")
    var latitude: Float = 0f

    @SerializedName("longitude")
    var longitude: Float = 0f

    @SerializedName("is_deleted")
    var isDeleted: Boolean = false

    /**
     * Wrapped site payload; copied into this instance by [hydrate] and never serialized.
     */
    @SerializedName("site")
    @DoNotSerialize
    private var mSite: Site? = null

    open val header: String
        get() = name

    open val detail: String
        get() = address

    open val colorInt: Int
        get() = color

    var color: Int
        get() = parseColor(colorString)
        set(aColor) {
            // Masks off the alpha byte and writes six upper-case hex digits, so 0xFF336699 becomes
            // "#336699". Reading it back through parseColor gives an opaque color, so any alpha
            // set here is lost.
            colorString = String.format("#%06X", 0xFFFFFF and aColor)
        }

    constructor() {}

    constructor(color: String) : this() {
        colorString = color
    }

    constructor(name: String, address: String, lat: Float, lon: Float) : this() {
        this.name = name
        this.address = address
        latitude = lat
        longitude = lon
    }

    fun setCoordinates(aLatitude: Float, aLongitude: Float) {
        // Replaces the array instead of writing into it, so a coordinates array that hydrate
        // shared with another Site is left unchanged.
        coordinates = FloatArray(2)
        coordinates[0] = aLatitude
        coordinates[1] = aLongitude

        latitude = aLatitude
        longitude = aLongitude
    }

    fun hasCoordinates(): Boolean {
        // True unless the array is empty. The default and setCoordinates both give two slots, so
        // only an empty array from deserialization or hydrate yields false.
        return coordinates.size != 0
    }

    fun parseColor(color: String?): Int {
        var colorOut = 0
        if (color != null && color.length > 0) {
            // Adds "#" only when none appears anywhere in the string, so "336699" becomes
            // "#336699". Null or empty input returns 0 without parsing.
            val formattedColor = if (!color.contains("#")) "#" + color else color
            try {
                colorOut = Color.parseColor(formattedColor)
            } catch (e: IllegalArgumentException) {
                // unparseable colors fall back to 0
            }

        }
        return colorOut
    }

    fun isAllLocations(): Boolean {
        return locationId == AllLocations.ALL_LOCATIONS_ID
    }

    /**
     * Copies every field from the wrapped site, sharing its coordinates array, then clears the
     * wrapper so a second call does nothing. Without a wrapper the instance stays as it was
     * deserialized.
     */
    override fun hydrate() {
        if (mSite != null) {
            id = mSite!!.id
            locationId = mSite!!.locationId
            accountId = mSite!!.accountId
            radius = mSite!!.radius
            name = mSite!!.name
            description = mSite!!.description
            colorString = mSite!!.colorString
            coordinates = mSite!!.coordinates
            latitude = mSite!!.latitude
            longitude = mSite!!.longitude
            address = mSite!!.address
            isDeleted = mSite!!.isDeleted
            mSite = null
        }
    }

    override fun compareTo(o: Site): Int {
        // Orders by name lower-cased with Locale.ROOT, so "alpha" and "Alpha" compare as 0 even
        // though they are different objects.
        return this.name.toLowerCase(Locale.ROOT).compareTo(o.name.toLowerCase(Locale.ROOT))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {

        private val LOGTAG = Site::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<Site> = object : Parcelable.Creator<Site> {
            override fun createFromParcel(parcel: Parcel): Site {
                parcel.readInt()
                return Site()
            }

            override fun newArray(size: Int): Array<Site?> {
                return arrayOfNulls(size)
            }
        }
    }
}
