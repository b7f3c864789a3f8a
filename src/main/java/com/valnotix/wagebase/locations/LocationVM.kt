/*
 * Holds one location as a picker item, built from a LocationDataModel or restored from a Parcel,
 * and able to write itself back to a Parcel. Equality and hashing compare the coordinates array by
 * its contents and leave out the selected flag. writeToParcel and Creator.createFromParcel must
 * keep the same field order, because the parcel holds values with no names. allLocationsVM builds
 * a fresh placeholder entry using ALL_LOCATIONS_ID.
 */
package com.valnotix.wagebase.locations

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.valnotix.wagebase.picker.ItemPickerVM
import com.cynovio.core.model.LocationDataModel
import com.valnotix.wagebase.picker.ItemPickerViewTypes
import java.util.Arrays

data class LocationVM(
        val id: Long,
        val name: String,
        val address: String,
        val latitude: Float?,
        val longitude: Float?,
        val coordinates: FloatArray? = null,
        val sort: Int,
        val deleted: Boolean,
        val color: Int,
        val radius: Double,
        override var selected: Boolean = false
) : ItemPickerVM, Parcelable {

    /**
     * A null name or address throws NullPointerException here.
     */
    constructor(location: LocationDataModel) :
            this(
                    id = location.id,
                    name = location.name!!,
                    address = location.address!!,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    coordinates = location.coordinates,
                    sort = location.sort,
                    deleted = location.isDeleted,
                    color = location.color,
                    radius = location.radius
            )

    /**
     * Decimal text of id, so id 42 gives "42".
     */
    override val itemId: String
        get() = id.toString()

    override val viewType: Int
        get() = ItemPickerViewTypes.LocationsViewType

    override fun getFilterableLabel(context: Context?): String = name

    override fun getDetailText(context: Context?): String = address

    fun hasValidAddress(): Boolean {
        // True only when coordinates is non-null with at least one element; address, latitude and
        // longitude are not consulted.
        return coordinates?.isNotEmpty() == true
    }

    /**
     * Checks only the item at position; an out-of-range position throws from the list.
     */
    override fun isForViewType(items: List<ItemPickerVM>, position: Int): Boolean =
            items[position] is LocationVM

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as LocationVM
        if (id != other.id) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        // FloatArray equality would compare identity, so contents are compared here; null matches
        // only null.
        if (coordinates != null) {
            if (other.coordinates == null) return false
            if (!Arrays.equals(coordinates, other.coordinates)) return false
        } else if (other.coordinates != null) return false
        if (sort != other.sort) return false
        if (deleted != other.deleted) return false
        if (color != other.color) return false
        // selected is not compared, so two entries that differ only in selection are equal, and
        // hashCode leaves it out to match.
        return radius == other.radius
    }

    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        // A null coordinates array adds 0, while its contents are hashed with Arrays.hashCode to
        // agree with the Arrays.equals check in equals.
        result = 31 * result + (coordinates?.let { Arrays.hashCode(it) } ?: 0)
        result = 31 * result + sort
        result = 31 * result + deleted.hashCode()
        result = 31 * result + color
        result = 31 * result + radius.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationVM(id=$id, name=$name, address=$address, latitude=$latitude, longitude=$longitude, coordinates=${Arrays.toString(coordinates)}, sort=$sort, deleted=$deleted, color=$color, radius=$radius, selected=$selected)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(name)
        writeString(address)
        // Each nullable float is written as an int marker and then the value only when present:
        // null writes just 0, and 12.5f writes 1 followed by 12.5f.
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(latitude)
        }
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(longitude)
        }
        // Android's Parcel stores a null array as length -1, so createFloatArray gives null back.
        writeFloatArray(coordinates)
        writeInt(sort)
        writeInt(if (deleted) 1 else 0)
        writeInt(color)
        writeDouble(radius)
        // Written last so a restored item keeps its picker selection.
        writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<LocationVM> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, and each marker int is read
         * before its float; a null name or address read back throws here.
         */
        override fun createFromParcel(parcel: Parcel): LocationVM =
                LocationVM(
                        id = parcel.readLong(),
                        name = parcel.readString()!!,
                        address = parcel.readString()!!,
                        latitude = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        longitude = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        coordinates = parcel.createFloatArray(),
                        sort = parcel.readInt(),
                        deleted = parcel.readInt() != 0,
                        color = parcel.readInt(),
                        radius = parcel.readDouble(),
                        selected = parcel.readInt() != 0
                )

        override fun newArray(size: Int): Array<LocationVM?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposed as a static field because Android finds a Parcelable's creator through the
         * CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationVM> = Creator()

        @JvmStatic
        val allLocationsVM: LocationVM
            /**
             * Every access builds a new object, so callers comparing against it must rely on
             * equals rather than identity.
             */
            @JvmName("allLocationsVM")
            get() = LocationVM(
                    id = ALL_LOCATIONS_ID,
                    name = "All Schedules", // Not exactly proper/optimal to hard-code this here, but it will work.
                    address = "",
                    latitude = null,
                    longitude = null,
                    coordinates = null,
                    sort = -1,
                    deleted = false,
                    color = -1,
                    radius = -1.0
            )
    }
}
