/*
 * Holds availability settings, an enabled flag, a public flag and a days-notice count, filled from
 * JSON and passed as a Parcelable.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AvailabilitySettings implements Parcelable {

  @SerializedName("enabled")
  private boolean isEnabled;

  @SerializedName("is_public")
  private boolean isPublic;

  /**
   * An int that stays 0 when the JSON has no days_notice key.
   */
  @SerializedName("days_notice")
  private int daysNotice;

  public boolean isEnabled() {
    return isEnabled;
  }

  public boolean isPublic() {
    return isPublic;
  }

  public int getDaysNotice() {
    return daysNotice;
  }

  public AvailabilitySettings() {}

  /**
   * Two boolean-as-int values are read first, then the raw int, matching the order in
   * writeToParcel; a value other than 1 reads as false.
   */
  private AvailabilitySettings(Parcel in) {
    isEnabled = (in.readInt() == 1);
    isPublic = (in.readInt() == 1);
    daysNotice = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(isEnabled ? 1 : 0);
    dest.writeInt(isPublic ? 1 : 0);
    dest.writeInt(daysNotice);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AvailabilitySettings> CREATOR = new Parcelable.Creator<AvailabilitySettings>() {
      @Override
      public AvailabilitySettings createFromParcel(Parcel in) {
          return new AvailabilitySettings(in);
      }

      @Override
      public AvailabilitySettings[] newArray(int size) {
          return new AvailabilitySettings[size];
      }
  };
}
