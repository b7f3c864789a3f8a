/*
 * Holds one enabled flag read by Gson from the JSON key "enabled" and parcels it as an int 1 or 0;
 * the private Parcel constructor is reached only through CREATOR.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkClockInSettings implements Parcelable{

    public WorkClockInSettings() {}

    @SerializedName(value = "enabled")
    private boolean mEnabled;


    /*
        Parcelable
     */
    public static final Parcelable.Creator<WorkClockInSettings> CREATOR = new Parcelable.Creator<WorkClockInSettings>() {
        public WorkClockInSettings createFromParcel(Parcel in) {
            return new WorkClockInSettings(in);
        }

        public WorkClockInSettings[] newArray(int size) {
            return new WorkClockInSettings[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    private WorkClockInSettings(Parcel in) {
        // Any int other than 1 reads as false.
        mEnabled = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mEnabled ? 1 : 0);
    }
}
