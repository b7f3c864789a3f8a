/*
 * Holds one enabled flag for privacy, encoded in a Parcel as a single byte. Unlike its sibling
 * classes it has no public no-argument constructor, only the protected Parcel constructor.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivacySettings implements Parcelable {

  private boolean enabled;

  public boolean isEnabled() {
      return enabled;
  }

  protected PrivacySettings(Parcel in) {
      // Any nonzero byte reads as true; writeToParcel only ever writes 0x01 or 0x00.
      enabled = in.readByte() != 0x00;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      dest.writeByte((byte) (enabled ? 0x01 : 0x00));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<PrivacySettings> CREATOR = new Creator<PrivacySettings>() {
      @Override
      public PrivacySettings createFromParcel(Parcel in) {
          return new PrivacySettings(in);
      }

      @Override
      public PrivacySettings[] newArray(int size) {
          return new PrivacySettings[size];
      }
  };
}
