/*
 * Holds whether time rounding is on and its minute increment, with Gson key names, and parcels
 * both as two ints. It is a plain class rather than a data class, so equals compares object
 * identity, not field values.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Settings for rounding time to a minute increment.
 */
class RoundingSettings(@SerializedName("enabled") val enabled: Boolean = false,
                       @SerializedName("minuteIncrement") val minuteIncrement: Int = -1) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
        // The increment is written raw, so the default of -1 survives a round trip unchanged.
        out.writeInt(minuteIncrement)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RoundingSettings> = object : Parcelable.Creator<RoundingSettings> {
            override fun createFromParcel(parcel: Parcel): RoundingSettings {
                return RoundingSettings(parcel.readInt() != 0,
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<RoundingSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
