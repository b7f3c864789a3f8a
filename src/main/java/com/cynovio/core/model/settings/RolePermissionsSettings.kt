/*
 * Groups manager and supervisor permission settings and parcels them by writing each group's
 * fields back to back, with no class headers. Manager fields come first, and createFromParcel
 * depends on that order because it passes the same parcel to each creator in turn.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable

data class RolePermissionsSettings(
    val managers: ManagerRolePermissionsSettings,
    val supervisors: SupervisorRolePermissionsSettings
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Writes inline rather than through writeParcelable, so reading calls each CREATOR directly
    // instead of readParcelable.
    managers.writeToParcel(out, flags)
    supervisors.writeToParcel(out, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<RolePermissionsSettings> {
    override fun createFromParcel(parcel: Parcel): RolePermissionsSettings {
      return RolePermissionsSettings(
          ManagerRolePermissionsSettings.CREATOR.createFromParcel(parcel),
          SupervisorRolePermissionsSettings.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<RolePermissionsSettings?> {
      return arrayOfNulls(size)
    }
  }
}
