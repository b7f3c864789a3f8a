/*
 * Holds one schedule rule as an on/off flag and an integer value, and flattens both into a Parcel
 * as two ints.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable

data class ScheduleRuleSetting(val enabled: Boolean, val rule: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(rule)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ScheduleRuleSetting> =
                object : Parcelable.Creator<ScheduleRuleSetting> {
                    // Kotlin evaluates arguments left to right, so this reads the flag first (any
                    // nonzero int is true) and then the rule value.
                    override fun createFromParcel(parcel: Parcel): ScheduleRuleSetting =
                            ScheduleRuleSetting(parcel.readInt() != 0, parcel.readInt())

                    override fun newArray(size: Int): Array<ScheduleRuleSetting?> = arrayOfNulls(size)
                }
    }
}
