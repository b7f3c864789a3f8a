/*
 * Holds fourteen float figures for actual work and moves them between Android components as a
 * Parcelable. The figures are regular, overtime and double-overtime hours and wages, paid time
 * off, sick and holiday hours and wages, and a total for hours and a total for wages. Callers can
 * only read the fields through the getters, and the only constructor fills them from a Parcel.
 * writeToParcel and that constructor must list the fields in the same order, because a Parcel
 * stores values by position, not by name.
 */
package com.cynovio.core.model.myhours;

import android.os.Parcel;
import android.os.Parcelable;

public class ActualHoursStats implements Parcelable {

    private float regularHours;
    private float overtimeHours;
    private float doubleOvertimeHours;

    private float ptoHours;
    private float sickHours;
    private float holidayHours;

    private float ptoWages;
    private float sickWages;
    private float holidayWages;

    private float regularWages;
    private float overtimeWages;
    private float doubleOvertimeWages;

    /**
     * The two totals are stored as received rather than summed from the fields above, and nothing
     * here checks that they agree.
     */
    private float totalHours;
    private float totalWages;

    public float getRegularHours() {
        return regularHours;
    }

    public float getOvertimeHours() {
        return overtimeHours;
    }

    public float getDoubleOvertimeHours() {
        return doubleOvertimeHours;
    }

    public float getPtoHours() {
        return ptoHours;
    }

    public float getSickHours() {
        return sickHours;
    }

    public float getHolidayHours() {
        return holidayHours;
    }

    public float getPtoWages() {
        return ptoWages;
    }

    public float getSickWages() {
        return sickWages;
    }

    public float getHolidayWages() {
        return holidayWages;
    }

    public float getRegularWages() {
        return regularWages;
    }

    public float getOvertimeWages() {
        return overtimeWages;
    }

    public float getDoubleOvertimeWages() {
        return doubleOvertimeWages;
    }

    public float getTotalHours() {
        return totalHours;
    }

    public float getTotalWages() {
        return totalWages;
    }

    /**
     * Reads the fourteen floats in exactly the order writeToParcel wrote them. Swapping two lines
     * raises no error but silently moves values, for example putting overtime hours into
     * regularHours.
     */
    private ActualHoursStats(Parcel in) {
        regularHours = in.readFloat();
        overtimeHours = in.readFloat();
        doubleOvertimeHours = in.readFloat();
        ptoHours = in.readFloat();
        sickHours = in.readFloat();
        holidayHours = in.readFloat();
        ptoWages = in.readFloat();
        sickWages = in.readFloat();
        holidayWages = in.readFloat();
        regularWages = in.readFloat();
        overtimeWages = in.readFloat();
        doubleOvertimeWages = in.readFloat();
        totalHours = in.readFloat();
        totalWages = in.readFloat();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(regularHours);
        dest.writeFloat(overtimeHours);
        dest.writeFloat(doubleOvertimeHours);
        dest.writeFloat(ptoHours);
        dest.writeFloat(sickHours);
        dest.writeFloat(holidayHours);
        dest.writeFloat(ptoWages);
        dest.writeFloat(sickWages);
        dest.writeFloat(holidayWages);
        dest.writeFloat(regularWages);
        dest.writeFloat(overtimeWages);
        dest.writeFloat(doubleOvertimeWages);
        dest.writeFloat(totalHours);
        dest.writeFloat(totalWages);
    }

    /**
     * Android's Parcel machinery finds this public static field by its name in order to rebuild
     * instances, including when HourWageStats reads its nested actual stats. newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<ActualHoursStats> CREATOR = new Parcelable.Creator<ActualHoursStats>() {
        public ActualHoursStats createFromParcel(Parcel in) {
            return new ActualHoursStats(in);
        }

        public ActualHoursStats[] newArray(int size) {
            return new ActualHoursStats[size];
        }
    };
}
