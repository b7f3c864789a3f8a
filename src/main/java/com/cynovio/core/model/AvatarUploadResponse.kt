/*
 * Wraps one AvatarUpload. Parceling passes straight through to that object, with no fields of its
 * own.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable

data class AvatarUploadResponse(
  val avatar: AvatarUpload
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // No marker or length comes before the nested fields, so createFromParcel must read them
    // through AvatarUpload.CREATOR from the same spot.
    avatar.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AvatarUploadResponse> {
      override fun createFromParcel(parcel: Parcel): AvatarUploadResponse {
        return AvatarUploadResponse(
          AvatarUpload.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<AvatarUploadResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
