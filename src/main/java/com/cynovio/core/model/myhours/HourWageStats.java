/*
 * Pairs an identifier with the scheduled and the actual statistics for one group, and parcels them
 * as a string followed by two nested Parcelables.
 */
package com.cynovio.core.model.myhours;

import android.os.Parcel;
import android.os.Parcelable;

public class HourWageStats implements Parcelable {

    private String identifier;
    private ScheduledHoursStats scheduled; // Scheduled statistics for hours and wages data
    private ActualHoursStats actual;       // Actual statistics for hours and wages data

    public String getIdentifier() {
        return identifier;
    }

    public ActualHoursStats getActual() {
        return actual;
    }

    public ScheduledHoursStats getScheduled() {
        return scheduled;
    }

    /**
     * Reads actual before scheduled, which matches writeToParcel but not the order of the field
     * declarations, so both methods must change together.
     */
    private HourWageStats(Parcel in) {
        identifier = in.readString();
        actual = in.readParcelable(ActualHoursStats.class.getClassLoader());
        scheduled = in.readParcelable(ScheduledHoursStats.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        // writeParcelable also records the class name, which readParcelable later resolves through
        // the class loader it is given. A null stats object is written as null and read back as
        // null.
        dest.writeParcelable(actual, flags);
        dest.writeParcelable(scheduled, flags);
    }

    public static final Parcelable.Creator<HourWageStats> CREATOR = new Parcelable.Creator<HourWageStats>() {
        public HourWageStats createFromParcel(Parcel in) {
            return new HourWageStats(in);
        }

        public HourWageStats[] newArray(int size) {
            return new HourWageStats[size];
        }
    };
}
