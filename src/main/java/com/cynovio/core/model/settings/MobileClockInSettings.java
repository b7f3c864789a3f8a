/*
 * Holds mobile clock-in rules: enabled, strict and strict-out flags and a radius. AccountSettings
 * reads isStrict to allow punching in anywhere when it is false. Values come from JSON and are
 * parcelled as three 1/0 ints followed by a double.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MobileClockInSettings implements Parcelable {

  @SerializedName("enabled")
  private boolean mEnabled;

  @SerializedName("strict")
  private boolean mStrict;

  /**
   * The JSON key is camel-case, unlike the other keys in this class, so it must match that
   * spelling exactly.
   */
  @SerializedName("strictOut")
  private boolean mStrictOut;

  /**
   * A double that defaults to 0.0 when the JSON has no radius key.
   */
  @SerializedName("radius")
  private double mClockInRadius;

  public boolean isEnabled() {
    return mEnabled;
  }

  public boolean isStrict() {
    return mStrict;
  }

  public boolean isStrictOut() {
    return mStrictOut;
  }

  public double getClockInRadius() {
    return mClockInRadius;
  }

  public MobileClockInSettings() {}

  /**
   * Reads three ints and then a double, in the order writeToParcel writes them; readDouble must
   * pair with writeDouble or every later value shifts.
   */
  private MobileClockInSettings(Parcel in) {
    mEnabled = in.readInt() == 1;
    mStrict = in.readInt() == 1;
    mStrictOut = in.readInt() == 1;
    mClockInRadius = in.readDouble();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mEnabled ? 1 : 0);
    dest.writeInt(mStrict ? 1 : 0);
    dest.writeInt(mStrictOut ? 1 : 0);
    dest.writeDouble(mClockInRadius);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<MobileClockInSettings> CREATOR = new Parcelable.Creator<MobileClockInSettings>() {
      @Override
      public MobileClockInSettings createFromParcel(Parcel in) {
          return new MobileClockInSettings(in);
      }

      @Override
      public MobileClockInSettings[] newArray(int size) {
          return new MobileClockInSettings[size];
      }
  };
}
