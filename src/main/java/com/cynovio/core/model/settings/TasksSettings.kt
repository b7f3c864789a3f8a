/*
 * Holds a single tasks on/off flag, defaulting to off, and parcels it as one int.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable

open class TasksSettings(open val enabled: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TasksSettings> = object : Parcelable.Creator<TasksSettings> {
            override fun newArray(size: Int): Array<TasksSettings?> = arrayOfNulls(size)

            // This always builds a plain TasksSettings from the one int, whatever subclass
            // instance was written.
            override fun createFromParcel(parcel: Parcel): TasksSettings =
                    TasksSettings(parcel.readInt() != 0)

        }
    }
}
