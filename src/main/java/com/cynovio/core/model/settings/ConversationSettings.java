/*
 * Holds a single enabled flag for conversations, filled from JSON and carried across a Parcel as a
 * 1/0 int.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConversationSettings implements Parcelable {

  @SerializedName("enabled")
  private boolean mEnabled;

  public boolean isEnabled() {
    return mEnabled;
  }

  public ConversationSettings() {}

  /**
   * Only an int of 1 reads as true; anything else, including 0, gives false.
   */
  private ConversationSettings(Parcel in) {
    mEnabled = in.readInt() == 1;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mEnabled ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ConversationSettings> CREATOR = new Parcelable.Creator<ConversationSettings>() {
      @Override
      public ConversationSettings createFromParcel(Parcel in) {
          return new ConversationSettings(in);
      }

      @Override
      public ConversationSettings[] newArray(int size) {
          return new ConversationSettings[size];
      }
  };
}
