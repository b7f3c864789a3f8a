/*
 * Holds time-off rules read by Gson: on/off and approval flags, a whole number of days' notice, a
 * public flag and a per-day hour cap stored as a double. The getters are read-only. The Parcelable
 * methods move the same six values in one fixed order, with booleans as 1 or 0 ints.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TimeOffSettings implements Parcelable {

    public static final Parcelable.Creator<TimeOffSettings> CREATOR = new Parcelable.Creator<TimeOffSettings>() {
        public TimeOffSettings createFromParcel(Parcel in) {
            return new TimeOffSettings(in);
        }

        public TimeOffSettings[] newArray(int size) {
            return new TimeOffSettings[size];
        }
    };
    @SerializedName(value = "enabled")
    private boolean mIsEnabled;
    @SerializedName(value = "manager_approval")
    private boolean mManagerApproval;
    @SerializedName(value = "supervisor_autoapprove")
    private boolean mSupervisorAutoApprove;
    /**
     * Whole days only; when the key is absent Gson leaves the default 0 from the no-argument
     * constructor.
     */
    @SerializedName(value = "days_notice")
    private int mDaysNotice;
    @SerializedName(value = "is_public")
    private boolean mPublic;
    /**
     * A double, so fractional hours survive both JSON and the parcel, which uses writeDouble and
     * readDouble for it.
     */
    @SerializedName(value = "max_hours_per_day")
    private double mMaxHoursPerDay;

    public TimeOffSettings() {
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    public boolean hasManagerApprovalStatus() {
        return mManagerApproval;
    }

    public boolean hasSupervisorAutoApproveStatus() {
        return mSupervisorAutoApprove;
    }

    public int getDaysNotice() {
        return mDaysNotice;
    }

    public boolean isPublic() {
        return mPublic;
    }

    public double getMaxHoursPerDay() {
        return mMaxHoursPerDay;
    }

    /**
     * Must read in the same order as writeToParcel: the days-notice int sits between the flags and
     * the double comes last.
     */
    private TimeOffSettings(Parcel in) {
        mIsEnabled = in.readInt() == 1;
        mManagerApproval = in.readInt() == 1;
        mSupervisorAutoApprove = in.readInt() == 1;
        mDaysNotice = in.readInt();
        mPublic = in.readInt() == 1;
        mMaxHoursPerDay = in.readDouble();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mIsEnabled ? 1 : 0);
        out.writeInt(mManagerApproval ? 1 : 0);
        out.writeInt(mSupervisorAutoApprove ? 1 : 0);
        out.writeInt(mDaysNotice);
        out.writeInt(mPublic ? 1 : 0);
        out.writeDouble(mMaxHoursPerDay);
    }
}
