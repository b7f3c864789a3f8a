/*
 * Groups a master switch with four schedule rule settings and makes the group parcelable; Gson
 * maps each setting to a snake_case JSON key. Writing puts the flag int first and then passes the
 * same Parcel to each nested setting's writeToParcel, so their ints sit inline after it.
 */
package com.cynovio.core.model.settings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScheduleRules(
        val enabled: Boolean,
        @SerializedName("min_hours_between_shifts_same_day")
        val minHoursBetweenShiftSameDay: ScheduleRuleSetting,
        @SerializedName("min_hours_between_shifts_diff_day")
        val minHoursBetweenShiftsDiffDay: ScheduleRuleSetting,
        @SerializedName("max_consecutive_days")
        val maxConsecutiveDays: ScheduleRuleSetting,
        @SerializedName("max_days_in_week")
        val maxDaysInWeek: ScheduleRuleSetting) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (enabled) 1 else 0)
        // Each nested setting adds two ints, so the whole object takes nine ints; this order must
        // match the argument order in createFromParcel below.
        minHoursBetweenShiftSameDay.writeToParcel(out, flags)
        minHoursBetweenShiftsDiffDay.writeToParcel(out, flags)
        maxConsecutiveDays.writeToParcel(out, flags)
        maxDaysInWeek.writeToParcel(out, flags)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ScheduleRules> =
                object : Parcelable.Creator<ScheduleRules> {
                    // Arguments are evaluated left to right, so each nested CREATOR call takes the
                    // next two ints in the order they were written.
                    override fun createFromParcel(parcel: Parcel): ScheduleRules =
                            ScheduleRules(
                                    parcel.readInt() != 0,
                                    ScheduleRuleSetting.CREATOR.createFromParcel(parcel),
                                    ScheduleRuleSetting.CREATOR.createFromParcel(parcel),
                                    ScheduleRuleSetting.CREATOR.createFromParcel(parcel),
                                    ScheduleRuleSetting.CREATOR.createFromParcel(parcel))

                    override fun newArray(size: Int): Array<ScheduleRules?> = arrayOfNulls(size)
                }

    }

}
