/*
 * Holds one user's answer for one shift in a swap request: which user, which shift, and a status
 * code. Gson fills these fields from the JSON keys user_id, status and shift_id. The Parcelable
 * members carry the same three values between Android components.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * This class wraps the status of a swap request
 */
public class SwapUserShiftStatus implements Parcelable {

    /**
     * Status codes for mStatus. They are ints but getStatus returns a long, so any comparison
     * widens the constant.
     */
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_ACCEPTED = 1;
    public static final int STATUS_DECLINED = 2;


    @SerializedName("user_id")
    private long mUserId;
    @SerializedName("status")
    private long mStatus;
    @SerializedName("shift_id")
    private long mShiftId;

    public long getUserId() {
        return mUserId;
    }
    public long getStatus() {
        return mStatus;
    }
    public long getShiftId() { return mShiftId; }

    /**
     * Reads the fields in the same order writeToParcel writes them (user, status, shift).
     * Reordering one method without the other silently swaps values.
     */
    private SwapUserShiftStatus(Parcel parcel) {
        mUserId = parcel.readLong();
        mStatus = parcel.readLong();
        mShiftId = parcel.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mUserId);
        dest.writeLong(mStatus);
        dest.writeLong(mShiftId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SwapUserShiftStatus> CREATOR
            = new Parcelable.Creator<SwapUserShiftStatus>() {

        @Override
        public SwapUserShiftStatus createFromParcel(Parcel source) {
            return new SwapUserShiftStatus(source);
        }

        @Override
        public SwapUserShiftStatus[] newArray(int size) {
            return new SwapUserShiftStatus[size];
        }
    };
}
