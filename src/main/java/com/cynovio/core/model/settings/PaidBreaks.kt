/*
 * Holds one paid-break flag, which Gson reads from the JSON key "track_missed", and parcels it as
 * a single int.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaidBreaks(
    @SerializedName("track_missed")
    var trackMissedBreaksEnabled: Boolean = false
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false; createFromParcel treats any nonzero int as true, so
        // the value round-trips unchanged.
        out.writeInt(if (trackMissedBreaksEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaidBreaks> {
        override fun createFromParcel(parcel: Parcel): PaidBreaks {
            return PaidBreaks(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PaidBreaks?> {
            return arrayOfNulls(size)
        }
    }
}
