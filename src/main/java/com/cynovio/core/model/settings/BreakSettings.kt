/*
 * Holds the unpaid and paid break settings, which Gson maps from the JSON keys "unpaid" and
 * "paid", and carries them across an Android Parcel. Writes and reads must keep the same order:
 * unpaid breaks first, then paid breaks.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BreakSettings(
    @SerializedName("unpaid")
    var unpaidBreaks: UnpaidBreaks = UnpaidBreaks(false),
    @SerializedName("paid")
    var paidBreaks: PaidBreaks = PaidBreaks(false)
) : Parcelable {

    /**
     * Unpaid breaks are written inline with no class header, but paid breaks go through
     * writeParcelable, which also records the class name; createFromParcel mirrors this split.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        unpaidBreaks.writeToParcel(out, flags)
        out.writeParcelable(paidBreaks, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BreakSettings> {

        override fun createFromParcel(parcel: Parcel): BreakSettings {
            // Reads in write order; readParcelable needs a class loader to resolve PaidBreaks, and
            // the non-null assertion throws if it returns null.
            return BreakSettings(
                UnpaidBreaks.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(BreakSettings::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<BreakSettings?> {
            return arrayOfNulls(size)
        }
    }
}
