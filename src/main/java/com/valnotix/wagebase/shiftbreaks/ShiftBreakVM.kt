/*
 * Holds a mutable copy of one shift break's fields and lets it pass between Android components as
 * a Parcelable. writeToParcel flattens the fields in a fixed order. The nested Creator, exposed
 * through CREATOR, rebuilds them in that same order. interval() builds a Joda Interval only when
 * both times are set.
 */
package com.valnotix.wagebase.shiftbreaks

import android.os.Parcel
import android.os.Parcelable
import com.cynovio.core.model.shiftbreaks.ShiftBreakDM
import org.joda.time.DateTime
import org.joda.time.Interval

open class ShiftBreakVM(
    var start: DateTime? = null,
    var end: DateTime? = null,
    var timeId: Long? = null,
    var id: Long = 0,
    var isPunched: Boolean = false,
    var type: ShiftBreakDM.Type = ShiftBreakDM.Type.NO_TYPE,
    var length: Long = 0,
    var creatorId: Long? = null) : Parcelable {
    /**
     * Copies each field of the domain model one-to-one, taking the type from toType().
     */
    constructor(shiftBreakDM: ShiftBreakDM) : this(
        start = shiftBreakDM.start,
        end = shiftBreakDM.end,
        timeId = shiftBreakDM.timeId,
        id = shiftBreakDM.id,
        isPunched = shiftBreakDM.isPunched,
        type = shiftBreakDM.toType(),
        length = shiftBreakDM.length,
        creatorId = shiftBreakDM.creatorId
    )

    fun interval(): Interval? {
        // Joda's Interval constructor throws when end is before start, so a break with reversed
        // times fails here instead of returning null.
        return if (start != null && end != null) Interval(start, end) else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(start)
        out.writeSerializable(end)
        // nullable longs are written as a presence flag followed by the value when set
        if (timeId == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeId!!)
        }
        out.writeLong(id)
        out.writeInt(if (isPunched) 1 else 0)
        out.writeString(type.name)
        out.writeLong(length)
        if (creatorId == null ) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(creatorId!!)
        }
    }

    class Creator : Parcelable.Creator<ShiftBreakVM> {
        override fun createFromParcel(parcel: Parcel): ShiftBreakVM {
            // Reads must follow the write order exactly. A null timeId was written as a lone 0
            // flag, so no long is read for it.
            return ShiftBreakVM(
                start = parcel.readSerializable() as DateTime?,
                end = parcel.readSerializable() as DateTime?,
                timeId = if (parcel.readInt() == 0) null else parcel.readLong(),
                id = parcel.readLong(),
                isPunched = parcel.readInt() != 0,
                type = ShiftBreakDM.Type.valueOf(parcel.readString()!!),
                length = parcel.readLong(),
                creatorId = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ShiftBreakVM?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftBreakVM> = Creator()
    }
}
