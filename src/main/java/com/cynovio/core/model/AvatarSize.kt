/*
 * Holds an optional avatar URL and can add a scheme to it. The url is the only field copied to a
 * Parcel.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable

data class AvatarSize(
  val url: String?
) : Parcelable {

  fun getFormattedUrl(): String? {
    if (url != null) {
      return if (url.startsWith("http:") || url.startsWith("https:"))
        url
      else
        "http:$url"
    }
    return null
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AvatarSize> {
      override fun createFromParcel(parcel: Parcel): AvatarSize {
        return AvatarSize(
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<AvatarSize?> {
        return arrayOfNulls(size)
      }
    }
  }
}
