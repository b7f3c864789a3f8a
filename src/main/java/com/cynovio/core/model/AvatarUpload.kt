/*
 * Describes an uploaded avatar: a hash, a type, a best value, a map of named sizes and an error
 * flag. It copies all of these to a Parcel and reads them back with CREATOR in the same order.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable

data class AvatarUpload(
  val hash: String,
  val type: String,
  val best: String,
  val sizes: Map<String, AvatarSize> = emptyMap(),
  val error: Boolean
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(hash)
    parcel.writeString(type)
    parcel.writeString(best)
    // The entry count goes first so the reader knows how many key and value pairs follow.
    parcel.writeInt(sizes.size)
    for (item in sizes) {
      parcel.writeString(item.key)
      // Each AvatarSize writes its fields inline, so the reader rebuilds it through
      // AvatarSize.CREATOR at the same position.
      item.value.writeToParcel(parcel, flags)
    }
    parcel.writeInt(if (error) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AvatarUpload> {
      override fun createFromParcel(parcel: Parcel): AvatarUpload {
        val hash = parcel.readString()!!
        val type = parcel.readString()!!
        val best = parcel.readString()!!
        val count = parcel.readInt()
        // LinkedHashMap keeps the entries in the order they were written.
        val sizes = LinkedHashMap<String, AvatarSize>(count)
        for (i in 0 until count) {
          sizes.put(parcel.readString()!!, AvatarSize.CREATOR.createFromParcel(parcel))
        }
        // The error flag is read last, just as writeToParcel writes it last.
        val error = parcel.readInt() != 0
        return AvatarUpload(hash, type, best, sizes, error)
      }

      override fun newArray(size: Int): Array<AvatarUpload?> {
        return arrayOfNulls(size)
      }
    }
  }
}
