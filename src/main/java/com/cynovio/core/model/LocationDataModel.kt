/*
 * Describes a location and makes it Parcelable so it can be passed through Android Parcels.
 * writeToParcel and createFromParcel must stay in lockstep, because the creator reads fields in
 * exactly the order they were written, and each nullable Float is preceded by an int flag. equals
 * and hashCode are overridden so the coordinates array is compared by content, not by reference as
 * the data class default would do.
 */
package com.cynovio.core.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.cynovio.core.model.gson.DoNotSerialize

data class LocationDataModel(

    val id: Long,
    val name: String,
    val account: Account?,
    @DoNotSerialize val color: Int = Color.parseColor("#666666"),
    val address: String,
    val latitude: Float?,
    val longitude: Float?,
    val coordinates: FloatArray?,
    val isDeleted: Boolean,
    val sort: Int,
    val radius: Double,
    val place: GooglePlace?

) : Parcelable {

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeParcelable(account, flags)
        parcel.writeInt(color)
        parcel.writeString(address)
        // Writes 0 for null, or 1 followed by the value; for example, latitude 12.5 becomes int 1
        // then float 12.5.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(longitude)
        }
        // A null array round-trips as null through createFloatArray.
        parcel.writeFloatArray(coordinates)
        // The boolean is stored as int 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeInt(sort)
        parcel.writeDouble(radius)
        parcel.writeParcelable(place, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationDataModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (account != other.account) return false
        if (color != other.color) return false
        if (address != other.address) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        // contentEquals compares element by element and treats two null arrays as equal.
        if (!coordinates.contentEquals(other.coordinates)) return false
        if (isDeleted != other.isDeleted) return false
        if (sort != other.sort) return false
        if (radius != other.radius) return false
        if (place != other.place) return false

        return true
    }

    /**
     * Mixes the same fields that equals checks, multiplying by 31 at each step, so equal objects
     * hash alike; contentHashCode gives a null array 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (account?.hashCode() ?: 0)
        result = 31 * result + color
        result = 31 * result + address.hashCode()
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + coordinates.contentHashCode()
        result = 31 * result + isDeleted.hashCode()
        result = 31 * result + sort
        result = 31 * result + radius.hashCode()
        result = 31 * result + (place?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<LocationDataModel> {
        override fun createFromParcel(parcel: Parcel): LocationDataModel {
            // Reads in the exact write order; readString()!! throws if a null arrives for name or
            // address, and each nullable Float is read only when its flag int is nonzero.
            return LocationDataModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable<Account>(LocationDataModel::class.java.classLoader),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.createFloatArray(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readParcelable<GooglePlace>(LocationDataModel::class.java.classLoader)
            )
        }

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<LocationDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
