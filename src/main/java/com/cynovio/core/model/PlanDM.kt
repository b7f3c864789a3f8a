/*
 * Holds one plan's pricing, unit limits, feature list, flags and identifier strings, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields into a
 * Parcel in declaration order. The CREATOR companion rebuilds an instance by reading them back in
 * that same order, so both sides must change together whenever a field is added, removed or
 * reordered.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable

data class PlanDM(val id: Int,
                  val type: Int,
                  val name: String,
                  val price: Int,
                  val price_annual: Int,
                  val price_wb: Int,
                  val unit_min: Int,
                  val unit_max: Int,
                  val unit_by: Int,
                  val combo_discount: Int,
                  val employees: Int,
                  val features: List<String>,
                  val description: String,
                  val is_hidden: Boolean,
                  val is_legacy: Boolean,
                  val is_freemium: Boolean,
                  val sort: Int,
                  val legacy_at: String,
                  val square_id: String,
                  val square_id_both: String,
                  val updated_by: String,
                  val purchase_id: String) : Parcelable {

    /**
     * Writes every constructor field in declaration order, and this sequence of write calls is the
     * exact layout that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeInt(price)
        parcel.writeInt(price_annual)
        parcel.writeInt(price_wb)
        parcel.writeInt(unit_min)
        parcel.writeInt(unit_max)
        parcel.writeInt(unit_by)
        parcel.writeInt(combo_discount)
        parcel.writeInt(employees)
        // Paired with createStringArrayList on the read side, which rebuilds the list as an
        // ArrayList of strings.
        parcel.writeStringList(features)
        parcel.writeString(description)
        // Each flag is stored as an int, 1 for true and 0 for false, and the reader maps any
        // non-zero value back to true.
        parcel.writeInt(if (is_hidden) 1 else 0)
        parcel.writeInt(if (is_legacy) 1 else 0)
        parcel.writeInt(if (is_freemium) 1 else 0)
        parcel.writeInt(sort)
        parcel.writeString(legacy_at)
        parcel.writeString(square_id)
        parcel.writeString(square_id_both)
        parcel.writeString(updated_by)
        parcel.writeString(purchase_id)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanDM> {
        override fun createFromParcel(parcel: Parcel): PlanDM {
            // Arguments are positional, so each read must sit in the same slot as its matching
            // write, or every later field is misread.
            return PlanDM(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Slots start as null until filled.
         */
        override fun newArray(size: Int): Array<PlanDM?> {
            return arrayOfNulls(size)
        }
    }
}
