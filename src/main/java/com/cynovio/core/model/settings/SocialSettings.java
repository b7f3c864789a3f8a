/*
 * Holds one enabled flag, read by Gson from the JSON key "enabled", and parcels it as an int 1 or
 * 0 through the private constructor and writeToParcel.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SocialSettings implements Parcelable {

    public static final Parcelable.Creator<SocialSettings> CREATOR = new Creator<SocialSettings>() {
        @Override
        public SocialSettings createFromParcel(Parcel source) {
            return new SocialSettings(source);
        }

        @Override
        public SocialSettings[] newArray(int size) {
            return new SocialSettings[size];
        }
    };

    @SerializedName(value = "enabled")
    private boolean mEnabled;

    public SocialSettings() {}

    public boolean isEnabled() {
        return mEnabled;
    }

    private SocialSettings(Parcel in) {
        // Only an int of 1 reads back as true; any other value gives false.
        mEnabled = in.readInt() == 1;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mEnabled ? 1 : 0);
    }
}
