/*
 * Holds clock-in settings: an enabled flag, nested mobile and work sections, and a window in
 * minutes. AccountSettings reads the mobile section's strict flag and this window to decide
 * whether a user may punch in anywhere or at any time. The nested sections are parcelled with
 * their own creators.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ClockInSettings implements Parcelable {

  @SerializedName("enabled")
  private boolean mEnabled;

  @SerializedName("mobile")
  private MobileClockInSettings mMobile;

  @SerializedName("work")
  private WorkClockInSettings mWork;

  /**
   * Stays 0 when the JSON omits window; AccountSettings.canPunchInAnytimeAnywhere requires exactly
   * 0 for its non-manager true result.
   */
  @SerializedName("window")
  private int mClockInWindowMinutes;

  public int getClockInWindowMinutes() {
    return mClockInWindowMinutes;
  }

  public WorkClockInSettings getWorkClockInSettings() {
    return mWork;
  }

  /**
   * May return null if the JSON had no mobile section; AccountSettings dereferences it without a
   * check whenever this object exists.
   */
  public MobileClockInSettings getMobileClockInSettings() {
    return mMobile;
  }

  public boolean isEnabled() {
    return mEnabled;
  }

  public ClockInSettings() {}

  /**
   * The order is the enabled int, the mobile section, the work section, then the window, mirroring
   * writeToParcel; nested sections that were null come back as null.
   */
  private ClockInSettings(Parcel in) {
    mEnabled = in.readInt() == 1;
    mMobile = in.readParcelable(MobileClockInSettings.class.getClassLoader());
    mWork = in.readParcelable(WorkClockInSettings.class.getClassLoader());
    mClockInWindowMinutes = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mEnabled ? 1 : 0);
    dest.writeParcelable(mMobile, flags);
    dest.writeParcelable(mWork, flags);
    dest.writeInt(mClockInWindowMinutes);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ClockInSettings> CREATOR = new Parcelable.Creator<ClockInSettings>() {
      @Override
      public ClockInSettings createFromParcel(Parcel in) {
          return new ClockInSettings(in);
      }

      @Override
      public ClockInSettings[] newArray(int size) {
          return new ClockInSettings[size];
      }
  };
}
