/*
 * Records an audit entry for a shift break: whether it was taken, who created it, and a note. Each
 * nullable number or flag goes into the Parcel as a 0 or 1 presence int, followed by its value
 * only when present. createFromParcel reads these markers in the same order, so a change to one
 * side needs the same change to the other. The note is written and read as a possibly null string.
 */
package com.cynovio.core.model.shiftbreaks

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShiftBreakAudit(
  val id: Long? = null,
  @SerializedName("timeId") var timeId: Long? = null,
  var taken: Boolean? = false,
  val creatorId: Long? = null,
  var note: String? = ""
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (id == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(id)
    }
    // Copied to a local because a var property cannot be smart cast to a non-null Long for
    // writeLong.
    val timeId = this.timeId
    if (timeId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(timeId)
    }
    if (taken == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (taken == true) 1 else 0)
    }
    if (creatorId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(creatorId)
    }
    parcel.writeString(note)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ShiftBreakAudit> {
    override fun createFromParcel(parcel: Parcel): ShiftBreakAudit {
      return ShiftBreakAudit(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ShiftBreakAudit?> {
      return arrayOfNulls(size)
    }
  }
}
