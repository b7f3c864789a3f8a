/*
 * Holds two mutable flags for unpaid breaks, both off by default, and parcels them as two ints,
 * enabled first and manuallyRecord second.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable

data class UnpaidBreaks(
        var enabled: Boolean = false,
        var manuallyRecord: Boolean = false
) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (enabled) 1 else 0)
                out.writeInt(if (manuallyRecord) 1 else 0)
        }

        companion object {
                @JvmField val CREATOR: Parcelable.Creator<UnpaidBreaks> = object : Parcelable.Creator<UnpaidBreaks> {
                        override fun newArray(size: Int): Array<UnpaidBreaks?> = arrayOfNulls(size)

                        // Reads the two ints in the order writeToParcel wrote them, treating any
                        // nonzero value as true.
                        override fun createFromParcel(parcel: Parcel): UnpaidBreaks =
                                UnpaidBreaks(
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0)

                }
        }

}
