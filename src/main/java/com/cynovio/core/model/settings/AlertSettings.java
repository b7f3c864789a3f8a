/*
 * Holds two alert delivery switches, SMS and email, read from JSON and settable through setters.
 * Both are carried across a Parcel as ints.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AlertSettings implements Parcelable {

  @SerializedName("sms")
  private boolean mSmsEnabled;

  @SerializedName("email")
  private boolean mEmailEnabled;

  public boolean isSmsEnabled() {
    return mSmsEnabled;
  }

  public void setSmsEnabled(boolean enabled) {
    mSmsEnabled = enabled;
  }

  public boolean isEmailEnabled() {
    return mEmailEnabled;
  }

  public void setEmailEnabled(boolean enabled) {
    mEmailEnabled = enabled;
  }

  public AlertSettings() {}

  private AlertSettings(Parcel in) {
    // Booleans travel as ints: 1 reads as true and any other value as false. The read order must
    // match writeToParcel.
    mSmsEnabled = in.readInt() == 1;
    mEmailEnabled = in.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mSmsEnabled ? 1 : 0);
    dest.writeInt(mEmailEnabled ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * CREATOR lets Android rebuild instances and typed arrays from a Parcel.
   */
  public static final Parcelable.Creator<AlertSettings> CREATOR = new Parcelable.Creator<AlertSettings>() {
      @Override
      public AlertSettings createFromParcel(Parcel in) {
          return new AlertSettings(in);
      }

      @Override
      public AlertSettings[] newArray(int size) {
          return new AlertSettings[size];
      }
  };
}
