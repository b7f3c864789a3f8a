/*
 * Holds a single text-credit count from the account's permissions JSON and carries it across a
 * Parcel as one int.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PermissionSettings implements Parcelable {

  /**
   * Stays 0 when the JSON has no text_credits key.
   */
  @SerializedName("text_credits")
  private int mTextCredits;

  public int getTextCredits() {
    return mTextCredits;
  }

  public PermissionSettings() {}

  /**
   * Reads the one int that writeToParcel writes, so the layout is a single value.
   */
  private PermissionSettings(Parcel in) {
    mTextCredits = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mTextCredits);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<PermissionSettings> CREATOR = new Parcelable.Creator<PermissionSettings>() {
      @Override
      public PermissionSettings createFromParcel(Parcel in) {
          return new PermissionSettings(in);
      }

      @Override
      public PermissionSettings[] newArray(int size) {
          return new PermissionSettings[size];
      }
  };
}
