/*
 * Holds eight float figures for scheduled work and moves them between Android components as a
 * Parcelable. The figures are regular, overtime and double-overtime hours and wages, plus a total
 * for hours and a total for wages. Unlike ActualHoursStats it has no paid time off, sick or
 * holiday figures. The getters only expose stored values, and the totals are never recomputed from
 * the other fields.
 */
package com.cynovio.core.model.myhours;

import android.os.Parcel;
import android.os.Parcelable;

public class ScheduledHoursStats implements Parcelable {

    private float regularHours;
    private float overtimeHours;
    private float doubleOvertimeHours;

    private float regularWages;
    private float overtimeWages;
    private float doubleOvertimeWages;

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
     * Reads the eight floats by position, in the order writeToParcel writes them. A new field must
     * go at the same position in both methods, or every later value shifts into the wrong field.
     */
    private ScheduledHoursStats(Parcel in) {
        regularHours = in.readFloat();
        overtimeHours = in.readFloat();
        doubleOvertimeHours = in.readFloat();
        regularWages = in.readFloat();
        overtimeWages = in.readFloat();
        doubleOvertimeWages = in.readFloat();
        totalHours = in.readFloat();
        totalWages = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(regularHours);
        dest.writeFloat(overtimeHours);
        dest.writeFloat(doubleOvertimeHours);
        dest.writeFloat(regularWages);
        dest.writeFloat(overtimeWages);
        dest.writeFloat(doubleOvertimeWages);
        dest.writeFloat(totalHours);
        dest.writeFloat(totalWages);
    }

    /**
     * HourWageStats' readParcelable finds this field by reflection, using the class name that
     * writeParcelable stored, to rebuild the nested scheduled stats.
     */
    public static final Parcelable.Creator<ScheduledHoursStats> CREATOR = new Parcelable.Creator<ScheduledHoursStats>() {
        public ScheduledHoursStats createFromParcel(Parcel in) {
            return new ScheduledHoursStats(in);
        }

        public ScheduledHoursStats[] newArray(int size) {
            return new ScheduledHoursStats[size];
        }
    };
}
