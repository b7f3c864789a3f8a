/*
 * Carries one punch record (ids, a location fix, notes and three enum codes) and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR reads them back positionally in that same order, so both must change together. Each
 * nullable enum is written as an int flag (0 for null, 1 for present), followed by its constant
 * name when present, and is rebuilt with valueOf. The nested enums map each constant to a numeric
 * code for Gson.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@Deprecated (message = "use PunchDM instead")
data class TimePunch(
        var id: Long,
        var accountId: Long,
        var timeId: Long,
        var userId: Long,
        var locationId: Long,
        var siteId: Long,
        var type: Type? = Type.GENERAL,
        var latitude: Float,
        var longitude: Float,
        var accuracy: Float,
        var altitude: Float,
        var notes: String,
        var method: Method? = Method.GENERAL,
        var methodName: String,
        var alertType: AlertType? = AlertType.GENERAL
) : Parcelable {

    override fun describeContents() = 0

    // This order is the parcel layout: adding or moving a field here without the same change in
    // createFromParcel shifts every later read onto the wrong value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(accountId)
        out.writeLong(timeId)
        out.writeLong(userId)
        out.writeLong(locationId)
        out.writeLong(siteId)
        // The flag tells the reader whether a name string follows; for a null type only the 0 is
        // written, and the next value is latitude.
        when (type) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(type?.name)
            }
        }
        out.writeFloat(latitude)
        out.writeFloat(longitude)
        out.writeFloat(accuracy)
        out.writeFloat(altitude)
        out.writeString(notes)
        when (method) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(method?.name)
            }
        }
        out.writeString(methodName)
        when (alertType) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeString(alertType?.name)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimePunch> = object : Parcelable.Creator<TimePunch> {
            // Arguments are read in exactly the sequence writeToParcel used; for example, a type
            // flag of 1 makes the next read the name string, such as "OUT", which valueOf turns
            // back into the constant.
            override fun createFromParcel(parcel: Parcel): TimePunch = TimePunch(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> Type.valueOf(parcel.readString())
                    },
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> Method.valueOf(parcel.readString())
                    },
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> AlertType.valueOf(parcel.readString())
                    }
            )
            override fun newArray(size: Int): Array<TimePunch?> = arrayOfNulls(size)
        }
    }

    @Deprecated (message = "see parent deprecated method")
    enum class Type(val type: Int) {
        // Gson writes and reads each constant as the string of its code, so IN appears as "1"
        // rather than "IN"; the int property holds the same number for use in code.
        @SerializedName("0") GENERAL(0),
        @SerializedName("1") IN(1),
        @SerializedName("2") OUT(2)
    }

    @Deprecated (message = "see parent deprecated method")
    enum class Method(val method: Int) {
        // Apart from GENERAL at 0, every code here is a distinct power of two, and 16 is not used.
        @SerializedName("0") GENERAL(0),
        @SerializedName("1") IOS(1),
        @SerializedName("2") ANDROID(2),
        @SerializedName("4") WEB(4),
        @SerializedName("8") TERMINAL(8),
        @SerializedName("32") COMPUTER(32)
    }

    @Deprecated (message = "see parent deprecated method")
    enum class AlertType(val alertType: Int) {
        // As in Method, the non-zero codes are distinct powers of two, here running from 1 to 32.
        @SerializedName("0") GENERAL(0),
        @SerializedName("1") LATE(1),
        @SerializedName("2") EARLY(2),
        @SerializedName("4") LOCATION(4),
        @SerializedName("8") MANUAL(8),
        @SerializedName("16") NO_SHIFT(16),
        @SerializedName("32") FORGOT(32)
    }

}
