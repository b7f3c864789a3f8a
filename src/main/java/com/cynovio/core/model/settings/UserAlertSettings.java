/*
 * Groups a user's alert preferences: one AlertSettings per alert category, each read by Gson from
 * its own JSON key, plus an int reminder time and a WorkChatUserSettings. Every field has a public
 * getter and setter, so a caller can replace a single category before the object is sent or
 * parcelled. Parcelling writes each nested object with writeParcelable and reads it back with
 * readParcelable in one fixed order. The reminder int and the workchat object sit between the
 * overtime and absences entries.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserAlertSettings implements Parcelable{

    /**
     * Any AlertSettings field is left null when its key is missing from the JSON, and the getters
     * return that null as is.
     */
    @SerializedName(value = "timeoff")
    private AlertSettings mTimeOff;

    @SerializedName(value = "swaps")
    private AlertSettings mSwaps;

    @SerializedName(value = "shift-bidding")
    private AlertSettings mShiftBidding;

    @SerializedName(value = "schedule")
    private AlertSettings mSchedule;

    @SerializedName(value = "reminders")
    private AlertSettings mReminders;

    @SerializedName(value = "availability")
    private AlertSettings mAvailability;

    @SerializedName(value = "new_employee")
    private AlertSettings mNewEmployee;

    @SerializedName(value = "attendance")
    private AlertSettings mAttendance;

    /**
     * This entry and mAbsences use the shorter accessor names getOvertime and getAbsences instead
     * of the AlertSettings suffix the other categories carry.
     */
    @SerializedName(value = "ot_alerts")
    private AlertSettings mOvertime;

    @SerializedName(value = "reminder_time")
    private int mReminderTime;

    private WorkChatUserSettings workchat;

    @SerializedName(value = "absences")
    private AlertSettings mAbsences;

    public UserAlertSettings() {
    }

    public AlertSettings getTimeOffAlertSettings() {
        return mTimeOff;
    }

    public void setTimeOffAlertSettings(AlertSettings timeOffAlertSettings) {
        this.mTimeOff = timeOffAlertSettings;
    }

    public AlertSettings getSwapsAlertSettings() {
        return mSwaps;
    }

    public void setSwapsAlertSettings(AlertSettings swapsAlertSettings) {
        this.mSwaps = swapsAlertSettings;
    }

    public AlertSettings getShiftBiddingAlertSettings() {
        return mShiftBidding;
    }

    public void setShiftBiddingAlertSettings(AlertSettings shiftBiddingAlertSettings) {
        this.mShiftBidding = shiftBiddingAlertSettings;
    }

    public AlertSettings getScheduleAlertSettings() {
        return mSchedule;
    }

    public void setScheduleAlertSettings(AlertSettings scheduleAlertSettings) {
        this.mSchedule = scheduleAlertSettings;
    }

    public AlertSettings getRemindersAlertSettings() {
        return mReminders;
    }

    public void setRemindersAlertSettings(AlertSettings remindersAlertSettings) {
        this.mReminders = remindersAlertSettings;
    }

    public AlertSettings getAvailabilityAlertSettings() {
        return mAvailability;
    }

    public void setAvailabilityAlertSettings(AlertSettings availabilityAlertSettings) {
        this.mAvailability = availabilityAlertSettings;
    }

    public AlertSettings getNewEmployeeAlertSettings() {
        return mNewEmployee;
    }

    public void setNewEmployeeAlertSettings(AlertSettings newEmployeeAlertSettings) {
        this.mNewEmployee = newEmployeeAlertSettings;
    }

    public AlertSettings getAttendanceAlertSettings() {
        return mAttendance;
    }

    public void setAttendanceAlertSettings(AlertSettings attendanceAlertSettings) {
        this.mAttendance = attendanceAlertSettings;
    }

    public AlertSettings getOvertime() {
        return mOvertime;
    }

    public void setOvertime(AlertSettings mOvertime) {
        this.mOvertime = mOvertime;
    }

    public AlertSettings getAbsences() {
        return mAbsences;
    }

    public void setAbsences(AlertSettings mAbsences) {
        this.mAbsences = mAbsences;
    }

    public int getReminderTime() {
        return mReminderTime;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setReminderTime(int reminderTime) {
        this.mReminderTime = reminderTime;
    }

    public WorkChatUserSettings getWorkchatSettings() {
        return workchat;
    }

    public void setWorkchatSettings(WorkChatUserSettings workchat) {
        this.workchat = workchat;
    }

    public static final Creator<UserAlertSettings> CREATOR = new Creator<UserAlertSettings>() {
        @Override
        public UserAlertSettings createFromParcel(Parcel in) {
            return new UserAlertSettings(in);
        }

        @Override
        public UserAlertSettings[] newArray(int size) {
            return new UserAlertSettings[size];
        }
    };

    /**
     * Each nested object is read with its own class's loader so the Parcel can rebuild it, and an
     * entry written as null comes back as null. The order must match writeToParcel exactly,
     * including the int and the WorkChatUserSettings between the overtime and absences entries.
     */
    private UserAlertSettings(Parcel in) {
        mTimeOff = in.readParcelable(AlertSettings.class.getClassLoader());
        mSwaps = in.readParcelable(AlertSettings.class.getClassLoader());
        mShiftBidding = in.readParcelable(AlertSettings.class.getClassLoader());
        mSchedule = in.readParcelable(AlertSettings.class.getClassLoader());
        mReminders = in.readParcelable(AlertSettings.class.getClassLoader());
        mAvailability = in.readParcelable(AlertSettings.class.getClassLoader());
        mNewEmployee = in.readParcelable(AlertSettings.class.getClassLoader());
        mAttendance = in.readParcelable(AlertSettings.class.getClassLoader());
        mOvertime = in.readParcelable(AlertSettings.class.getClassLoader());
        mReminderTime = in.readInt();
        workchat = in.readParcelable(WorkChatUserSettings.class.getClassLoader());
        mAbsences = in.readParcelable(AlertSettings.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each object's class along with its contents, which is what lets the
     * constructor's readParcelable calls rebuild it; flags are passed on unchanged to each nested
     * object.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(mTimeOff, flags);
        out.writeParcelable(mSwaps, flags);
        out.writeParcelable(mShiftBidding, flags);
        out.writeParcelable(mSchedule, flags);
        out.writeParcelable(mReminders, flags);
        out.writeParcelable(mAvailability, flags);
        out.writeParcelable(mNewEmployee, flags);
        out.writeParcelable(mAttendance, flags);
        out.writeParcelable(mOvertime, flags);
        out.writeInt(mReminderTime);
        out.writeParcelable(workchat, flags);
        out.writeParcelable(mAbsences, flags);
    }
}
