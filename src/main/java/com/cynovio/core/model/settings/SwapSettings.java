/*
 * Holds three flags read by Gson from the JSON keys enabled, manager_approval and
 * enable_partial_openshift, exposed through read-only getters. As a Parcelable it writes each flag
 * as an int 1 or 0.
 */
package com.cynovio.core.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SwapSettings implements Parcelable{

    public static final Parcelable.Creator<SwapSettings> CREATOR = new Parcelable.Creator<SwapSettings>() {
        public SwapSettings createFromParcel(Parcel in) {
            return new SwapSettings(in);
        }

        public SwapSettings[] newArray(int size) {
            return new SwapSettings[size];
        }
    };	@SerializedName(value = "manager_approval")
    private boolean mRequiresManagerApproval;





    @SerializedName("enabled")
    private boolean mEnabled;	@SerializedName(value = "enable_partial_openshift")
    private boolean partialOpenShiftsEnabled;




    public SwapSettings() {}

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean requiresManagerApproval() {
        return mRequiresManagerApproval;
    }

    public boolean isPartialOpenShiftsEnabled() {
        return partialOpenShiftsEnabled;
    }

    /**
     * The order here is enabled, manager approval, partial open shifts. It follows writeToParcel,
     * not the field declaration order, and the two methods must change together.
     */
    private SwapSettings(Parcel in) {
        mEnabled = in.readInt() == 1;
        mRequiresManagerApproval = in.readInt() == 1;
        partialOpenShiftsEnabled = in.readInt() == 1;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mEnabled ? 1 : 0);
        out.writeInt(mRequiresManagerApproval ? 1 : 0);
        out.writeInt(partialOpenShiftsEnabled ? 1 : 0);
    }
}
