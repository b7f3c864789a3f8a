/*
 * Carries five on/off permissions for the supervisor role and makes them parcelable. Each Boolean
 * is written as one int, 1 or 0, in constructor order, and createFromParcel rebuilds them by
 * reading five ints in that same order, so the two lists must stay aligned.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable

data class SupervisorRolePermissionsSettings(
        val canManageWorkplaceObjects: Boolean,
        val canEditAllShiftDetails: Boolean,
        val canViewEmployeeWages: Boolean,
        val canEditEmployeeTimesheets: Boolean,
        val canApproveOwnTimesheet: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Adding or reordering a permission means changing these writes and the reads below together,
     * or values land in the wrong flags.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (canManageWorkplaceObjects) 1 else 0)
        out.writeInt(if (canEditAllShiftDetails) 1 else 0)
        out.writeInt(if (canViewEmployeeWages) 1 else 0)
        out.writeInt(if (canEditEmployeeTimesheets) 1 else 0)
        out.writeInt(if (canApproveOwnTimesheet) 1 else 0)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SupervisorRolePermissionsSettings> =
                object : Parcelable.Creator<SupervisorRolePermissionsSettings> {
                    // Any nonzero int reads as true, so a written 1 becomes true and a 0 becomes
                    // false.
                    override fun createFromParcel(parcel: Parcel): SupervisorRolePermissionsSettings =
                            SupervisorRolePermissionsSettings(
                                    parcel.readInt() != 0,
                                    parcel.readInt() != 0,
                                    parcel.readInt() != 0,
                                    parcel.readInt() != 0,
                                    parcel.readInt() != 0)

                    override fun newArray(size: Int): Array<SupervisorRolePermissionsSettings?> = arrayOfNulls(size)
                }
    }
}
