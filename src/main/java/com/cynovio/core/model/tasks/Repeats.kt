/*
 * Holds a location id with a set of recurrence rule strings and flattens it into an Android Parcel
 * and back. writeToParcel writes the id, then the set size, then each rule, and CREATOR's
 * createFromParcel must read them in exactly that order.
 */
package com.cynovio.core.model.tasks

import android.os.Parcel
import android.os.Parcelable

data class Repeats(
        val locationId: String,
        val recurrenceRuleSet: Set<String>
    ) : Parcelable {

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<Repeats> =
                object : Parcelable.Creator<Repeats> {
                    override fun createFromParcel(source: Parcel): Repeats {
                        // Reads mirror writeToParcel: id first, then the count, then that many
                        // strings. A null string read here throws because of the non-null
                        // assertion.
                        val locationId: String = source.readString()!!
                        val setSize = source.readInt()

                        val recurrenceRuleSet = mutableSetOf<String>()

                        // A count of 2 consumes exactly two strings, and mutableSetOf keeps them
                        // in the order they were written.
                        for (i in 0 until setSize) {
                            recurrenceRuleSet.add(source.readString()!!)
                        }

                        return Repeats(
                            locationId,
                            recurrenceRuleSet
                        )
                    }

                    override fun newArray(size: Int): Array<Repeats?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(locationId)
            dest.writeInt(recurrenceRuleSet.size)

            for (recurrenceRule in recurrenceRuleSet) {
                dest.writeString(recurrenceRule)
            }
        }
    }
