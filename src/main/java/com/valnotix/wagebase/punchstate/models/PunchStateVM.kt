/*
 * Holds the punch-clock state the UI works from: raw permission flags for clocking in and out and
 * for breaks, the current punch time, an optional error code, reference links and shift ids. It is
 * built from a PunchStateDM and turned back into one with toDataModel. The mutable view-model
 * lists and user are left null by that constructor and never go back into the data model; they
 * travel only through the Parcel. writeToParcel and CREATOR must handle every field in the same
 * order with the same presence markers, or each read after the first mismatch lands on the wrong
 * bytes.
 */
package com.valnotix.wagebase.punchstate.models

import android.os.Parcel
import android.os.Parcelable
import com.valnotix.wagebase.locations.LocationVM
import com.valnotix.wagebase.positions.PositionVM
import com.valnotix.wagebase.shiftbreaks.ShiftBreakVM
import com.valnotix.wagebase.shifts.ShiftVM
import com.valnotix.wagebase.sites.SiteVM
import com.cynovio.core.model.User
import com.cynovio.core.model.punchstate.PunchStateDM
import com.cynovio.core.model.punchstate.PunchStateErrorCode
import com.cynovio.core.model.punchstate.UrlOrId
import com.cynovio.core.model.shiftbreaks.ShiftBreakDM
import org.joda.time.DateTime

/**
 * The Boolean properties hold the raw flags; the same-named functions below also check clock-in
 * state, so callers get different answers from canClockIn and canClockIn().
 */
data class PunchStateVM(
    val canClockIn: Boolean,
    val canClockOut: Boolean,
    val canStartBreak: Boolean,
    val canEndBreak: Boolean,
    val needsBreakConfirmation: Boolean?,
    val punchStartTime: DateTime?,
    val punchTimeId: Long?,
    val errorCode: PunchStateErrorCode?,
    val schedules: UrlOrId?,
    val jobSites: UrlOrId?,
    val positions: UrlOrId?,
    val shift: Long?,
    val `break`: ShiftBreakVM?,
    val availableShifts: List<Long>?,

    var shiftViewModel: ShiftVM? = null,
    var availableShiftViewModels: List<ShiftVM>? = null,
    var locationViewModels: List<LocationVM>? = null,
    var jobSiteViewModels: List<SiteVM>? = null,
    var positionViewModels: List<PositionVM>? = null,
    var punchStateUser: User? = null
) : Parcelable {

    /**
     * The error code is matched by its numeric code against every enum constant; a null or
     * unmatched code gives null, so toDataModel then returns null for it instead of the original
     * number.
     */
    constructor(dataModel: PunchStateDM) : this(
        canClockIn = dataModel.canClockIn,
        canClockOut = dataModel.canClockOut,
        canStartBreak = dataModel.canStartBreak,
        canEndBreak = dataModel.canEndBreak,
        needsBreakConfirmation = dataModel.needsBreakConfirmation,
        punchStartTime = dataModel.punchStartTime,
        punchTimeId = dataModel.punchTimeId,
        errorCode = PunchStateErrorCode.values().firstOrNull { dataModel.errorCode != null && it.code == dataModel.errorCode },
        schedules = dataModel.schedules,
        jobSites = dataModel.jobSites,
        positions = dataModel.positions,
        shift = dataModel.shift,
        `break` = dataModel.`break`?.let { ShiftBreakVM(it) },
        availableShifts = dataModel.availableShifts
    )

    /**
     * Only the fields taken from the data model are copied back; the view-model lists and
     * punchStateUser are dropped.
     */
    fun toDataModel(): PunchStateDM = PunchStateDM(
        canClockIn,
        canClockOut,
        canStartBreak,
        canEndBreak,
        needsBreakConfirmation,
        punchStartTime,
        punchTimeId,
        errorCode?.code,
        schedules,
        jobSites,
        positions,
        shift,
        `break`?.run {
            // The break is rebuilt field by field, with its type turned back into the raw value
            // through type.type.
            ShiftBreakDM(
                start,
                end,
                timeId,
                id,
                isPunched,
                type.type,
                length,
                creatorId
            )
        },
        availableShifts
    )

    /**
     * Clock-in state comes only from punchStartTime being set, whatever the flags say.
     */
    fun isClockedIn(): Boolean = punchStartTime != null

    /**
     * Break state depends only on a break being present and does not check isClockedIn.
     */
    fun isOnBreak(): Boolean = `break` != null

    /**
     * With canClockIn true but punchStartTime set, this returns false.
     */
    fun canClockIn(): Boolean = !isClockedIn() && canClockIn

    fun canClockOut(): Boolean = isClockedIn() && canClockOut

    /**
     * The break gates also need an active punch, so a true raw flag alone is not enough.
     */
    fun canStartBreak(): Boolean = isClockedIn() && canStartBreak

    fun canEndBreak(): Boolean = isClockedIn() && canEndBreak

    /**
     * Booleans are written as 1 or 0. Nullable values the Parcel cannot mark as null on its own
     * are preceded by a 1 or 0 presence int, and the value follows only when that int is 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canClockIn) 1 else 0)
        parcel.writeInt(if (canClockOut) 1 else 0)
        parcel.writeInt(if (canStartBreak) 1 else 0)
        parcel.writeInt(if (canEndBreak) 1 else 0)

        needsBreakConfirmation?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        // writeSerializable records null itself, so no presence int is written here.
        parcel.writeSerializable(punchStartTime)

        punchTimeId?.apply {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            parcel.writeInt(0)
        }

        errorCode?.apply {
            parcel.writeInt(1)
            // The enum is stored by constant name, not by code, and the reader maps it back with
            // valueOf.
            parcel.writeString(name)
        } ?: run {
            parcel.writeInt(0)
        }

        // writeParcelable records null itself, so these fields carry no separate marker.
        parcel.writeParcelable(schedules, flags)
        parcel.writeParcelable(jobSites, flags)
        parcel.writeParcelable(positions, flags)

        shift?.apply {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(`break`, flags)

        // A list is written as marker, size, then its items: listOf(5L, 9L) gives 1, 2, 5, 9; an
        // empty list gives 1, 0; null gives just 0.
        availableShifts?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                parcel.writeLong(it)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(shiftViewModel, flags)

        // Each element goes through writeParcelable, but the reader asserts each one is non-null.
        availableShiftViewModels?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        locationViewModels?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        jobSiteViewModels?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        positionViewModels?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this.size)
            this.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(punchStateUser, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a PunchStateVM by reading values in exactly the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<PunchStateVM> {
        override fun createFromParcel(parcel: Parcel): PunchStateVM {
            // Any non-zero int reads as true, matching the 1 or 0 the writer uses.
            val canClockIn = parcel.readInt() != 0
            val canClockOut = parcel.readInt() != 0
            val canStartBreak = parcel.readInt() != 0
            val canEndBreak = parcel.readInt() != 0

            // The presence int is read first; when it is 0 the value int is skipped, as the writer
            // never wrote it.
            val needsBreakConfirmation = parcel.run {
                readInt()
            }.let {
                if (it == 0) null else parcel.readInt() != 0
            }

            val punchStartTime = parcel.run {
                // The deserialized object is cast to DateTime?, so a null written by
                // writeSerializable stays null.
                readSerializable() as DateTime?
            }

            val punchTimeId = parcel.run {
                readInt()
            }.let {
                if (it == 0) null else parcel.readLong()
            }

            val errorCode = parcel.run {
                readInt()
            }.let {
                if (it == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant.
                    PunchStateErrorCode.valueOf(parcel.readString()!!)
                }
            }

            // This class's class loader is used to resolve the concrete Parcelable classes.
            val schedules = parcel.readParcelable<UrlOrId>(PunchStateVM::class.java.classLoader)
            val jobSites = parcel.readParcelable<UrlOrId>(PunchStateVM::class.java.classLoader)
            val positions = parcel.readParcelable<UrlOrId>(PunchStateVM::class.java.classLoader)

            val shift = parcel.run {
                readInt()
            }.let {
                if (it == 0) null else parcel.readLong()
            }

            val `break` = parcel.readParcelable<ShiftBreakVM>(PunchStateVM::class.java.classLoader)

            val availableShifts = parcel.run {
                readInt()
            }.let {
                if (it == 0) {
                    null
                } else {
                    // The size read here sets both the ArrayList capacity and how many longs
                    // follow.
                    val size = parcel.readInt()
                    ArrayList<Long>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readLong())
                        }
                    }
                }
            }

            val shiftViewModel = parcel.readParcelable<ShiftVM>(PunchStateVM::class.java.classLoader)

            val availableShiftViewModels = parcel.run {
                readInt()
            }.let {
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<ShiftVM>(size).apply {
                        for (i in 0 until size) {
                            // A null element in the parcel makes the !! throw a
                            // NullPointerException.
                            add(parcel.readParcelable<ShiftVM>(PunchStateVM::class.java.classLoader)!!)
                        }
                    }
                }
            }

            val locationViewModels = parcel.run {
                readInt()
            }.let {
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<LocationVM>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readParcelable<LocationVM>(PunchStateVM::class.java.classLoader)!!)
                        }
                    }
                }
            }

            val jobSiteViewModels = parcel.run {
                readInt()
            }.let {
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<SiteVM>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readParcelable<SiteVM>(PunchStateVM::class.java.classLoader)!!)
                        }
                    }
                }
            }

            val positionViewModels = parcel.run {
                readInt()
            }.let {
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<PositionVM>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readParcelable<PositionVM>(PunchStateVM::class.java.classLoader)!!)
                        }
                    }
                }
            }

            val punchStateUser = parcel.readParcelable<User>(PunchStateVM::class.java.classLoader)

            // Arguments are positional and must follow the primary constructor's parameter order
            // exactly.
            return PunchStateVM(
                canClockIn,
                canClockOut,
                canStartBreak,
                canEndBreak,
                needsBreakConfirmation,
                punchStartTime,
                punchTimeId,
                errorCode,
                schedules,
                jobSites,
                positions,
                shift,
                `break`,
                availableShifts,
                shiftViewModel,
                availableShiftViewModels,
                locationViewModels,
                jobSiteViewModels,
                positionViewModels,
                punchStateUser
            )
        }

        /**
         * Required by Parcelable.Creator; it returns an array of the given size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<PunchStateVM?> {
            return arrayOfNulls(size)
        }
    }
}
