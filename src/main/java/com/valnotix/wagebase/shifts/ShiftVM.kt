/*
 * Holds one shift's data for the UI and turns its date and separate start and end times into Joda
 * DateTimes and Intervals. It can be built from a ShiftDataModel, or read back from a Parcel in
 * the same field order that writeToParcel writes. getEndDateTime decides which day the end falls
 * on. interval and getClockInWindowForShift combine the start and end times and return null when
 * either is missing.
 */
package com.valnotix.wagebase.shifts

import android.os.Parcel
import android.os.Parcelable
import com.valnotix.wagebase.R
import com.valnotix.wagebase.positions.PositionVM
import com.cynovio.core.model.ShiftDataModel
import com.cynovio.core.util.ColorUtils
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * isOpen's default is computed from the userId argument, so a shift with userId 0 counts as open
 * unless a value is passed explicitly.
 */
data class ShiftVM(var id: Long = 0,
                   var accountId: Long = 0,
                   var userId: Long = 0,
                   var linkedUserIds: List<Long>? = null,
                   var locationId: Long = 0,
                   var positionId: Long = 0,
                   val position: PositionVM? = null,
                   var siteId: Long = 0,
                   var date: LocalDate,
                   val startTime: LocalTime? = null,
                   val endTime: LocalTime? = null,
                   var breakTime: Float = 0f,
                   var color: String? = ColorUtils.getColorString(R.color.default_shift_color),
                   var notes: String? = null,
                   var instances: Int = 0,
                   var openShiftApprovalRequestId: Long = 0,
                   var requiresApproval: Boolean = false,
                   var shareShift: Boolean = false,
                   var published: Boolean = false,
                   var publishedDate: DateTime? = null,
                   var notifiedAt: DateTime? = null,
                   var createdAt: DateTime? = null,
                   var updatedAt: DateTime? = null,
                   var acknowledged: Boolean = false,
                   var acknowledgedAt: DateTime? = null,
                   var actionable: Boolean = false,
                   var creatorId: Long = 0,
                   var isOpen: Boolean = userId == 0L) : Parcelable {
    /**
     * The date comes from the model's start, and only the time of day is kept from its end, so
     * getEndDateTime has to work out the end's day again. isShared and acknowledged become true
     * only when they equal 1. position is left null.
     */
    constructor(shift: ShiftDataModel) : this(shift.id,
                                              shift.accountId,
                                              shift.userId,
                                              shift.linkedUsers,
                                              shift.locationId,
                                              shift.positionId,
                                              null,
                                              shift.siteId,
                                              shift.startTime.toLocalDate(),
                                              shift.startTime.toLocalTime(),
                                              shift.endTime.toLocalTime(),
                                              shift.breakTime,
                                              shift.color,
                                              shift.notes,
                                              shift.instances,
                                              shift.openShiftApprovalRequestId,
                                              shift.requiresOpenshiftApproval,
                                              shift.isShared == 1,
                                              shift.published,
                                              shift.publishedDate,
                                              shift.notifiedAt,
                                              shift.createdAt,
                                              shift.updatedAt,
                                              shift.acknowledged == 1,
                                              shift.acknowledgedAt,
                                              shift.actionable,
                                              shift.creatorId,
                                              shift.isOpen)

    /**
     * Returns null when startTime is null. By default the milliseconds are set to zero.
     */
    fun getStartDateTime(trimMilliseconds: Boolean = true): DateTime? {
        return this.startTime?.let { start ->
            try {
                // toDateTime uses the default time zone and can throw for a local time that does
                // not exist there, for example one skipped by a daylight saving change.
                date.toDateTime(if (trimMilliseconds) start.withMillisOfSecond(0) else start)
            } catch (e: Exception) {
                // Retries one hour later, so 02:30 inside a one-hour gap becomes 03:30. This
                // return leaves getStartDateTime directly, because let is inline.
                val dateTime = date.toDateTime(start.plusHours(1))
                return if (trimMilliseconds) dateTime.withMillisOfSecond(0) else dateTime
            }
        }
    }

    /**
     * Returns null if either endTime or startTime is null.
     */
    fun getEndDateTime(trimMilliseconds: Boolean = true): DateTime? {
        val startTime = this.startTime
        val endTime = this.endTime ?: return null
        // An end time before or equal to the start time belongs to the next day
        return when {
            startTime == null -> null
            // An end earlier than the start rolls over to the next day. For example, a shift on
            // the 5th from 22:00 to 06:00 ends at 06:00 on the 6th.
            endTime.isBefore(startTime) && (endTime == LocalTime.MIDNIGHT || endTime.isAfter(
                LocalTime.MIDNIGHT)) -> date.plusDays(1)
            // An end later than the start stays on the shift's own date.
            endTime != startTime -> date
            else -> date.plusDays(1)
        }?.let { newDate ->
            try {
                // As for the start, a local time that does not exist in the default zone throws
                // here and is handled below.
                newDate.toDateTime(if (trimMilliseconds) endTime.withMillisOfSecond(0) else endTime)
            } catch (e: Exception) {
                // The end is shifted forward one hour before trimming, keeping newDate unchanged.
                val shiftedEndTime = endTime.plusHours(1)
                newDate.toDateTime(if (trimMilliseconds) shiftedEndTime.withMillisOfSecond(0) else shiftedEndTime)
            }
        }
    }

    /**
     * The window opens clockInWindowMinutes before the start and closes at the shift's end. For
     * example, 15 minutes with 09:00–17:00 gives 08:45–17:00. The result is null if either end is
     * unknown.
     */
    fun getClockInWindowForShift(clockInWindowMinutes: Int): Interval? {
        val start = this.getStartDateTime()?.minusMinutes(clockInWindowMinutes)
        val end = this.getEndDateTime()

        return if (start != null && end != null) Interval(start, end) else null
    }

    /**
     * Gives the same span as getClockInWindowForShift(0): from start to end, with milliseconds
     * trimmed.
     */
    fun interval(): Interval? {
        val start = this.getStartDateTime()
        val end = this.getEndDateTime()

        return if (start != null && end != null) Interval(start, end) else null
    }

    /**
     * Kotlin evaluates these arguments left to right, so each read must stay in the exact position
     * of its matching write in writeToParcel. Adding or reordering a field means changing both in
     * step.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(),
                                       parcel.readLong(),
                                       parcel.readLong(),
                                       if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readLong() },
                                       parcel.readLong(),
                                       parcel.readLong(),
                                       parcel.readParcelable(ShiftVM::class.java.classLoader),
                                       parcel.readLong(),
                                       parcel.readSerializable() as LocalDate,
                                       parcel.readSerializable() as LocalTime?,
                                       parcel.readSerializable() as LocalTime?,
                                       parcel.readFloat(),
                                       parcel.readString(),
                                       parcel.readString(),
                                       parcel.readInt(),
                                       parcel.readLong(),
                                       parcel.readInt() != 0,
                                       parcel.readInt() != 0,
                                       parcel.readInt() != 0,
                                       parcel.readSerializable() as DateTime?,
                                       parcel.readSerializable() as DateTime?,
                                       parcel.readSerializable() as DateTime?,
                                       parcel.readSerializable() as DateTime?,
                                       parcel.readInt() != 0,
                                       parcel.readSerializable() as DateTime?,
                                       parcel.readInt() != 0,
                                       parcel.readLong(),
                                       parcel.readInt() != 0) {
    }

    /**
     * Writes every constructor field in declaration order. Booleans are written as 1/0 ints and
     * the Joda values as Serializable objects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(accountId)
        parcel.writeLong(userId)
        // Writes flag 1, then the size, then each id. A null list writes only the 0 flag.
        linkedUserIds?.let { links ->
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            links.forEach { parcel.writeLong(it) }
        } ?: parcel.writeInt(0)

        parcel.writeLong(locationId)
        parcel.writeLong(positionId)
        // Passes flags through to PositionVM's own parceling. A null position is written and read
        // back as null.
        parcel.writeParcelable(position, flags)
        parcel.writeLong(siteId)
        parcel.writeSerializable(date)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
        parcel.writeFloat(breakTime)
        parcel.writeString(color)
        parcel.writeString(notes)
        parcel.writeInt(instances)
        parcel.writeLong(openShiftApprovalRequestId)
        parcel.writeInt(if (requiresApproval) 1 else 0)
        parcel.writeInt(if (shareShift) 1 else 0)
        parcel.writeInt(if (published) 1 else 0)
        parcel.writeSerializable(publishedDate)
        parcel.writeSerializable(notifiedAt)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeInt(if (acknowledged) 1 else 0)
        parcel.writeSerializable(acknowledgedAt)
        parcel.writeInt(if (actionable) 1 else 0)
        parcel.writeLong(creatorId)
        parcel.writeInt(if (isOpen) 1 else 0)
    }

    /**
     * Returns 0, declaring that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShiftVM> = object : Parcelable.Creator<ShiftVM> {
            override fun createFromParcel(parcel: Parcel): ShiftVM {
                return ShiftVM(parcel)
            }

            // The array starts filled with nulls; the framework fills it in.
            override fun newArray(size: Int): Array<ShiftVM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
