/*
 * Bundles the users and account view models of one workgroup into a parcelable value. The
 * data-model constructor replaces missing lists with empty ones and wraps each account in a
 * WorkgroupAccountVM. In the parcel, a count and the user elements come first, followed by a count
 * and the account elements, and CREATOR reads them back in that order.
 */
package com.valnotix.wagebase.workgroup

import android.os.Parcel
import android.os.Parcelable
import com.cynovio.core.model.WorkgroupUser
import com.cynovio.core.model.account.WorkgroupDataModel

data class WorkgroupVM(val workgroupUsers: List<WorkgroupUser>, val workgroupAccounts: List<WorkgroupAccountVM>) : Parcelable {

    /**
     * A null users or accounts list becomes an empty list, so both lists are always non-null and
     * writeToParcel can take their sizes.
     */
    constructor(dataModel: WorkgroupDataModel) : this(workgroupUsers = dataModel.users ?: emptyList(),
            workgroupAccounts = (dataModel.accounts ?: emptyList()).map { WorkgroupAccountVM(it) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is prefixed with its size so the reader knows how many elements to read.
        parcel.writeInt(workgroupUsers.size)
        workgroupUsers.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(workgroupAccounts.size)
        workgroupAccounts.forEach {
            parcel.writeParcelable(it, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WorkgroupVM> {
            override fun createFromParcel(parcel: Parcel): WorkgroupVM {
                val workgroupUsers = mutableListOf<WorkgroupUser>()
                var count = parcel.readInt()
                // Pre-decrement runs the body exactly count times: 3 gives 2, 1, 0 and stops at
                // -1; 0 runs no iterations.
                while (--count >= 0) {
                    workgroupUsers.add(parcel.readParcelable(WorkgroupVM::class.java.classLoader))
                }

                val workgroupAccounts = mutableListOf<WorkgroupAccountVM>()
                count = parcel.readInt()
                while (--count >= 0) {
                    // Elements come back as WorkgroupAccountVM through its CREATOR, found with
                    // this class's loader.
                    workgroupAccounts.add(parcel.readParcelable(WorkgroupVM::class.java.classLoader))
                }
                return WorkgroupVM(workgroupUsers, workgroupAccounts)
            }

            override fun newArray(size: Int): Array<WorkgroupVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
