/*
 * Holds an autologin string and a showPending flag (true by default) and copies both to and from
 * an Android Parcel. writeToParcel and createFromParcel must keep the same order: the string
 * first, then the flag.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable

data class AutoLoginRequestBody(
  val autologin: String, val showPending: Boolean = true
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(autologin)
    // The Boolean is written as the int 1 or 0. Reading it back treats any nonzero int as true.
    parcel.writeInt(if (showPending) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AutoLoginRequestBody> {
      override fun createFromParcel(parcel: Parcel): AutoLoginRequestBody {
        // The !! throws if the string read at this position is null.
        return AutoLoginRequestBody(
          parcel.readString()!!,
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<AutoLoginRequestBody?> {
        return arrayOfNulls(size)
      }
    }
  }
}
