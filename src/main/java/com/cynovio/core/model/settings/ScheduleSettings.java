/*
 * Holds an account's scheduling options, filled by Gson from the @SerializedName keys and passed
 * between Android components as a Parcelable. Most members are plain flag getters. The stored
 * start-of-week day uses a 0 (Sunday) to 6 (Saturday) scale. It is converted to a Joda day number,
 * and from that to the first and last instants of the week containing a given date. Parcelling
 * writes and reads the fields in one fixed order, with booleans stored as 1 or 0 ints.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class ScheduleSettings implements Parcelable{

    public static final Creator<ScheduleSettings> CREATOR = new Creator<ScheduleSettings>() {
        @Override
        public ScheduleSettings createFromParcel(Parcel in) {
            return new ScheduleSettings(in);
        }

        @Override
        public ScheduleSettings[] newArray(int size) {
            return new ScheduleSettings[size];
        }
    };

    @SerializedName(value = "enabled")
    private boolean mEnabled;

    @SerializedName(value = "split_shifts")
    private double mSplitShifts;

    @SerializedName(value = "preferred_hours")
    private boolean mPreferredHours;

    /**
     * Stored on the settings scale, 0 Sunday to 6 Saturday, so it must go through
     * getStartOfWeekInJodaTime or getCaldroidStartDayOfWeek before use as a day number elsewhere.
     */
    @SerializedName(value = "start_of_week")
    private int mStartOfWeek;

    @SerializedName(value = "24hour")
    private boolean m24HourClock;

    @SerializedName(value = "sort_employees")
    private int mSortEmployees;

    /**
     * Exposed only in inverted form through cannotViewAllShifts, so false here means all shifts
     * cannot be viewed.
     */
    @SerializedName(value = "is_visible")
    private boolean mIsVisible;

    @SerializedName(value = "positions_only")
    private boolean mPositionsOnly;

    @SerializedName(value = "currency")
    private String mCurrency;

    @SerializedName(value = "shift_acknowledgement")
    private boolean mForcedShiftAcknowledgment;

    @SerializedName("worktags")
    private boolean tags;

    @SerializedName("open_scheduling")
    private boolean initialOpenScheduling;

    @SerializedName("shared_openshifts")
    private boolean sharedOpenShifts;

    @SerializedName("track_absences")
    private boolean trackAbsences;

    public ScheduleSettings() {}

    public boolean isEnabled() {
        return mEnabled;
    }

    public double getSplitShifts() {
        return mSplitShifts;
    }

    public boolean hasPreferredHours() {
        return mPreferredHours;
    }

    public boolean isForcedShiftAcknowledgment() {
        return mForcedShiftAcknowledgment;
    }

    /**
     * Returns midnight of the latest configured start day on or before currentDate. Joda weeks run
     * Monday (1) to Sunday (7), and withDayOfWeek only moves inside that span, so a start day
     * numbered above today lies in the previous Joda week. Example: start Sunday (7), today
     * Wednesday (3); since 7 > 3 it steps back to the prior Wednesday, then to that week's Sunday,
     * three days before today.
     */
    public DateTime getStartOfWeek(DateTime currentDate) {
        int startOfWeek = getStartOfWeekInJodaTime();
        int currentJodaDayOfWeek = currentDate.toLocalDate().getDayOfWeek();

        if (currentJodaDayOfWeek == startOfWeek) {
            return currentDate.toLocalDate().toDateTimeAtStartOfDay();
        } else if (startOfWeek > currentJodaDayOfWeek) {
            return currentDate.toLocalDate().minusDays(7).withDayOfWeek(startOfWeek).toDateTimeAtStartOfDay(); //go back to previous week
        } else {
            // The start day is numbered lower, so it falls earlier in the same Joda week; start
            // Monday (1) with today Wednesday (3) gives the Monday two days back.
            return currentDate.toLocalDate().withDayOfWeek(startOfWeek).toDateTimeAtStartOfDay();
        }
    }

    public int getStartOfWeekInJodaTime() {
        /*
         * Start of week setting values
         * 0. Sunday
         * 1. Monday
         * 2. Tuesday
         * 3. Wednesday
         * 4. Thursday
         * 5. Friday
         * 6. Saturday
         */

         /*
         * Day of Week in Joda time.
         * 1. Monday
         * 2. Tuesday
         * 3. Wednesday
         * 4. Thursday
         * 5. Friday
         * 6. Saturday
         * 7. Sunday
         */
        int startOfWeekInJoda;
        // Settings values 1 to 6 already equal Joda's Monday to Saturday and pass through
        // unchanged; only Sunday moves, from 0 to 7.
        switch (mStartOfWeek) {
            case 1:
                startOfWeekInJoda = 1;
                break;
            case 2:
                startOfWeekInJoda = 2;
                break;
            case 3:
                startOfWeekInJoda = 3;
                break;
            case 4:
                startOfWeekInJoda = 4;
                break;
            case 5:
                startOfWeekInJoda = 5;
                break;
            case 6:
                startOfWeekInJoda = 6;
                break;
            // Catches 0 and also any value outside 1 to 6, so an unexpected stored value is
            // treated as a Sunday start.
            default:
                startOfWeekInJoda = 7;
        }

        return startOfWeekInJoda;
    }

    /**
     * Does not translate the value, as it is just the number representation of the day of week
     */
    public int getRawDayStartOfWeek() {
        return mStartOfWeek;
    }

    /**
     * Unlike the Joda conversion this has no range check: 0 gives 1 and 6 gives 7, but an
     * out-of-range value is just shifted by one.
     */
    public int getCaldroidStartDayOfWeek() {
        // Caldroid counts days of week from 1 (Sunday) instead of 0
        return mStartOfWeek + 1;
    }

    /**
     * Expects a value on the settings scale (0 Sunday to 6 Saturday), not a Joda day number.
     */
    public void setStartOfWeek(int startOfWeek) {
        mStartOfWeek = startOfWeek;
    }

    /**
     * Adds one week to the start from getStartOfWeek and subtracts one millisecond, so a Monday
     * 00:00 start ends at Sunday 23:59:59.999 and never overlaps the next week's start.
     */
    public DateTime getEndOfWeek(DateTime initialSelectedDate) {
        DateTime startOfWeek = getStartOfWeek(initialSelectedDate);
        DateTime pseudoEndOfWeek = startOfWeek.plusWeeks(1);
        DateTime endOfWeek = pseudoEndOfWeek.minusMillis(1);

        return endOfWeek;
    }

    public boolean uses24HourClock() {
        return m24HourClock;
    }

    public int getSortEmployees() {
        return mSortEmployees;
    }

    public boolean cannotViewAllShifts() {
        return !mIsVisible;
    }

    public boolean canSeePositionsOnly() {
        return mPositionsOnly;
    }

    public boolean isInitialOpenScheduling() {
        return initialOpenScheduling;
    }

    public boolean isSharedOpenShiftsEnabled() {
        return sharedOpenShifts;
    }

    public boolean isTagsEnabled() {
        return tags;
    }

    public boolean isAbsencesTracked() {
        return trackAbsences;
    }

    public String getCurrency() {
        return mCurrency;
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in one method
     * without the other shifts every later value. A boolean reads as true only for an int of 1.
     */
    private ScheduleSettings(Parcel in) {
        mEnabled = in.readInt() == 1;
        mSplitShifts = in.readDouble();
        mPreferredHours = in.readInt() == 1;
        mStartOfWeek = in.readInt();
        m24HourClock = in.readInt() == 1;
        mSortEmployees = in.readInt();
        mIsVisible = in.readInt() == 1;
        mPositionsOnly = in.readInt() == 1;
        mCurrency = in.readString();
        mForcedShiftAcknowledgment = in.readInt() == 1;
        initialOpenScheduling = in.readInt() == 1;
        sharedOpenShifts = in.readInt() == 1;
        tags = in.readInt() == 1;
        trackAbsences = in.readInt() == 1;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mEnabled ? 1 : 0);
        out.writeDouble(mSplitShifts);
        out.writeInt(mPreferredHours ? 1 : 0);
        out.writeInt(mStartOfWeek);
        out.writeInt(m24HourClock ? 1 : 0);
        out.writeInt(mSortEmployees);
        out.writeInt(mIsVisible ? 1 : 0);
        out.writeInt(mPositionsOnly ? 1 : 0);
        out.writeString(mCurrency);
        out.writeInt(mForcedShiftAcknowledgment ? 1 : 0);
        out.writeInt(initialOpenScheduling ? 1 : 0);
        out.writeInt(sharedOpenShifts ? 1 : 0);
        out.writeInt(tags ? 1 : 0);
        out.writeInt(trackAbsences ? 1 : 0);
    }
}
