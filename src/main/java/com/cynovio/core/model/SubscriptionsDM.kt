/*
 * Carries a subscription record with its Joda dates and an optional plan. As a Parcelable, Android
 * can pass it between components.
 */
package com.cynovio.core.model

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class SubscriptionsDM(
        val id: Int,
        val created_at: DateTime,
        val updated_at: DateTime,
        val is_active: Int,
        val updated_by: String,
        val plan: PlanDM?
): Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order here must match createFromParcel exactly, because the parcel stores values
        // without names. The dates go through Java serialization.
        out.run {
            writeInt(id)
            writeSerializable(created_at)
            writeSerializable(updated_at)
            writeInt(is_active)
            writeString(updated_by)
            // Writes a 0 or 1 presence flag before the plan so the reader knows whether plan
            // fields follow.
            if(plan == null){
                writeInt(0)
            }else{
                writeInt(1)
                plan.writeToParcel(this,flags)
            }

        }
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SubscriptionsDM> {
        override fun createFromParcel(parcel: Parcel): SubscriptionsDM {
            return SubscriptionsDM(
                    parcel.readInt(),
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime,
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else PlanDM.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SubscriptionsDM?> {
            return arrayOfNulls(size)
        }
    }
}
