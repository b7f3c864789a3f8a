/*
 * Holds one shift break (start and end, linked time id, type code, length and flags) and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order. Each nullable Long is written as a 0/1 presence
 * int, followed by the value only when the int is 1.
 */
package com.cynovio.core.model.shiftbreaks

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class ShiftBreakDM(
    var start: DateTime? = null,
    var end: DateTime? = null,
    var timeId: Long? = null,
    val id: Long = 0,
    val isPunched: Boolean = false,
    val type: Int = -1,
    var length: Long = 0,
    val creatorId: Long? = null,
    val roundedLength: Long? = null,
    val isOrphaned: Boolean = false
) : Parcelable {

  fun getLengthInHours(): Float {
    // Divides length by 60, so a length of 90 gives 1.5.
    return length.toFloat() / 60
  }

  /**
   * Any code not in Type, such as 5, falls back to NO_TYPE.
   */
  fun toType(): ShiftBreakDM.Type =
      Type.values().find { it.type == this.type } ?: Type.NO_TYPE

  enum class Type(val type: Int) {
    NO_TYPE(-1),
    PAID(1),
    UNPAID(2)
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeSerializable(start)
    out.writeSerializable(end)
    // A 0 marks null; otherwise a 1 is followed by the value.
    if (timeId == null) out.writeInt(0) else {
      out.writeInt(1); out.writeLong(timeId!!)
    }
    out.writeLong(id)
    out.writeInt(if (isPunched) 1 else 0)
    out.writeInt(type)
    out.writeLong(length)
    if (creatorId == null) out.writeInt(0) else {
      out.writeInt(1); out.writeLong(creatorId!!)
    }

    if (roundedLength == null) out.writeInt(0) else {
      out.writeInt(1); out.writeLong(roundedLength!!)
    }
    out.writeInt(if (isOrphaned) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<ShiftBreakDM> {
    override fun createFromParcel(parcel: Parcel): ShiftBreakDM {
      // Arguments are read positionally in the order writeToParcel wrote them, so reordering
      // either side shifts every later field.
      return ShiftBreakDM(
          parcel.readSerializable() as DateTime?,
          parcel.readSerializable() as DateTime?,
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readLong(),
          parcel.readInt() != 0,
          parcel.readInt(),
          parcel.readLong(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          if (parcel.readInt() == 0) null else parcel.readLong(),
          parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<ShiftBreakDM?> {
      return arrayOfNulls(size)
    }
  }
}
