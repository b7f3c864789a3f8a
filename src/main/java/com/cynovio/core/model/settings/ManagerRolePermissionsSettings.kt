/*
 * Carries three manager permission flags through a Parcel, each stored as an int of 1 or 0.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable

data class ManagerRolePermissionsSettings(
    val canManageAccountSettings: Boolean,
    val canManageWorkplaceObjects: Boolean,
    val canViewSchedules: Boolean
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Field order here is the parcel format: createFromParcel reads the three ints by position, so
    // reordering either side swaps permissions.
    out.writeInt(if (canManageAccountSettings) 1 else 0)
    out.writeInt(if (canManageWorkplaceObjects) 1 else 0)
    out.writeInt(if (canViewSchedules) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ManagerRolePermissionsSettings> {
    override fun createFromParcel(parcel: Parcel): ManagerRolePermissionsSettings {
      // Any nonzero int reads as true, so written 1 becomes true and 0 becomes false.
      return ManagerRolePermissionsSettings(
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ManagerRolePermissionsSettings?> {
      return arrayOfNulls(size)
    }
  }
}
