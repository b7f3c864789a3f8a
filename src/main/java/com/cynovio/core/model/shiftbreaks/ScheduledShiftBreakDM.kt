/*
 * Describes a break scheduled on a shift, keeps its type as a raw int code, and parcels its three
 * fields in declaration order.
 */
package com.cynovio.core.model.shiftbreaks

import android.os.Parcel
import android.os.Parcelable

data class ScheduledShiftBreakDM(
  val type: Int = -1,
  val shiftId: Long = 0,
  val length: Long = 0
) : Parcelable {

  enum class Type(val type: Int) {
    NO_TYPE(-1), PAID(1), UNPAID(2)
  }

  /**
   * A code with no matching entry, such as 3, falls back to NO_TYPE, the same result as the
   * default -1.
   */
  fun toType(): Type = Type.values().find { it.type == type } ?: Type.NO_TYPE

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(type)
    parcel.writeLong(shiftId)
    parcel.writeLong(length)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ScheduledShiftBreakDM> {
    override fun createFromParcel(parcel: Parcel): ScheduledShiftBreakDM {
      return ScheduledShiftBreakDM(parcel.readInt(), parcel.readLong(), parcel.readLong())
    }

    override fun newArray(size: Int): Array<ScheduledShiftBreakDM?> {
      return arrayOfNulls(size)
    }
  }
}
