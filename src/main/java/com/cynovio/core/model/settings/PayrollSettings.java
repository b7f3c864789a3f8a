/*
 * Holds payroll settings: flags, a pay-period type code, hour limits, overtime multipliers, a
 * work-day start time and nested rounding settings. The raw type code is turned into a Type value
 * by getPayrollType. Instances are created by Gson from JSON or rebuilt from a Parcel, since the
 * only constructor is the private Parcel one. The parcel layout mixes ints, doubles, a
 * Serializable LocalTime and a nested Parcelable, and both directions must keep the same order.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.LocalTime;

public class PayrollSettings implements Parcelable {

  @SerializedName("enabled")
  private boolean mEnabled;

  @SerializedName("timesheets")
  private boolean mTimesheets;

  /**
   * Raw int code; getPayrollType maps 0 through 3 to Type and returns null for anything else.
   */
  @SerializedName("type")
  private int mType;

  @SerializedName("hours_max")
  private int mWeeklyMaxHours;

  @SerializedName("hours_max_daily")
  private int mDailyMaxHours;

  @SerializedName("hours_dot_daily")
  private int mDailyMaxOvertimeHours;

  @SerializedName("ot_multiplier")
  private double mOvertimeMultiplier;

  @SerializedName("dbl_multiplier")
  private double mDoubleTimeMultiplier;

  @SerializedName("work_day_start")
  private LocalTime mWorkDayStart;

  private boolean revealAttendance = false;

  @SerializedName("use_sow_for_ot")
  private boolean useSowForOt;

  @SerializedName("rounding")
  private RoundingSettings mRoundingSettings;

  @SerializedName("is_onboarded")
  private boolean isOnboarded;

  public enum Type {
    @SerializedName("0")
    BIWEEKLY(0),
    @SerializedName("1")
    WEEKLY(1),
    @SerializedName("2")
    BIMONTHLY(2),
    @SerializedName("3")
    MONTHLY(3);

    private final int id;

    Type(int value) {
      this.id = value;
    }
    public int getId() { return id; }

    /**
     * Keeps the first letter and lower-cases the rest: BIWEEKLY becomes "Biweekly" and MONTHLY
     * becomes "Monthly".
     */
    public String getFriendlyName() {
      return name().substring(0, 1).concat(name().substring(1).toLowerCase());
    }
  }

  public boolean revealAttendance() {
    return revealAttendance;
  }

  public boolean isEnabled() {
    return mEnabled;
  }

  public boolean allEmployeesCanEditOwnTimesheets() {
    return mTimesheets;
  }

  public int getType() {
    return mType;
  }

  public int getWeeklyMaxHours() {
    return mWeeklyMaxHours;
  }

  public int getDailyMaxHours() {
    return mDailyMaxHours;
  }

  /**
   * Maps the stored code by hand instead of using the enum ids, so a new Type needs a case here as
   * well. For example, code 1 gives WEEKLY, while 4 or -1 gives null, so callers must handle null.
   */
  public Type getPayrollType() {
    switch (mType) {
      case 0:
        return Type.BIWEEKLY;
      case 1:
        return Type.WEEKLY;
      case 2:
        return Type.BIMONTHLY;
      case 3:
        return Type.MONTHLY;
      default:
        return null;
    }
  }

  public int getDailyMaxOvertimeHours() {
    return mDailyMaxOvertimeHours;
  }

  public double getOvertimeMultiplier() {
    return mOvertimeMultiplier;
  }

  public double getDoubleTimeMultiplier() {
    return mDoubleTimeMultiplier;
  }

  public LocalTime getWorkDayStart() {
    return mWorkDayStart;
  }

  public boolean useSowForOt() {
    return useSowForOt;
  }

  public void setUseSowForOt(boolean newValue) {
    useSowForOt = newValue;
  }

  public RoundingSettings getRoundingSettings() {
    return mRoundingSettings;
  }

  public boolean isOnboarded() {
    return isOnboarded;
  }

  /**
   * Field order must match writeToParcel exactly. The Joda LocalTime goes through readSerializable
   * because it is not a Parcelable, and a null start time round-trips as null.
   */
  private PayrollSettings(Parcel in) {
    mEnabled = in.readInt() == 1;
    mTimesheets = in.readInt() == 1;
    mType = in.readInt();
    mWeeklyMaxHours = in.readInt();
    mDailyMaxHours = in.readInt();
    mDailyMaxOvertimeHours = in.readInt();
    mOvertimeMultiplier = in.readDouble();
    mDoubleTimeMultiplier = in.readDouble();
    mWorkDayStart = (LocalTime)in.readSerializable();
    useSowForOt = in.readInt() == 1;
    mRoundingSettings =  in.readParcelable(RoundingSettings.class.getClassLoader());
    isOnboarded = in.readInt() == 1;
    // revealAttendance is the last field in both directions, so new fields should be added at the
    // same end of both methods.
    revealAttendance = in.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mEnabled ? 1 : 0);
    dest.writeInt(mTimesheets ? 1 : 0);
    dest.writeInt(mType);
    dest.writeInt(mWeeklyMaxHours);
    dest.writeInt(mDailyMaxHours);
    dest.writeInt(mDailyMaxOvertimeHours);
    dest.writeDouble(mOvertimeMultiplier);
    dest.writeDouble(mDoubleTimeMultiplier);
    // writeSerializable stores the LocalTime with Java serialization, which is heavier than the
    // int and double writes around it.
    dest.writeSerializable(mWorkDayStart);
    dest.writeInt(useSowForOt ? 1 : 0);
    dest.writeParcelable(mRoundingSettings, flags);
    dest.writeInt(isOnboarded ? 1 : 0);
    dest.writeInt(revealAttendance ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PayrollSettings> CREATOR = new Parcelable.Creator<PayrollSettings>() {
      @Override
      public PayrollSettings createFromParcel(Parcel in) {
          return new PayrollSettings(in);
      }

      @Override
      public PayrollSettings[] newArray(int size) {
          return new PayrollSettings[size];
      }
  };
}
