/*
 * Snapshot of whether an account may punch in or out, together with related ids and a reason. No
 * setters are defined. Values come from the Boolean constructor or a parcel, or else keep their
 * defaults of false, 0 and null.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

/**
 * The current punch state for an account
 */
@Deprecated
public class PunchState implements Parcelable {

    private DateTime timestamp;

    private boolean canPunchIn;

    private boolean canPunchOut;

    private long openTimeId;

    private long nearLocationId;

    private long nearSiteId;

    private String reason;

    private long punchInShiftId;

    public DateTime getTimestamp() {
        return timestamp;
    }

    public boolean canPunchIn() {
        return canPunchIn;
    }

    public boolean canPunchOut() {
        return canPunchOut;
    }

    public long getOpenTimeId() {
        return openTimeId;
    }

    public long getNearLocationId() {
        return nearLocationId;
    }

    public long getNearSiteId() {
        return nearSiteId;
    }

    public long getPunchInShiftId() {
        return punchInShiftId;
    }

    public String getReason() {
        return reason;
    }

    public PunchState() {
    }

    /**
     * Unboxes both arguments, so passing null throws NullPointerException. The other fields keep
     * their defaults.
     */
    public PunchState(Boolean canPunchIn, Boolean canPunchOut) {
        this.canPunchIn = canPunchIn;
        this.canPunchOut = canPunchOut;
    }

    protected PunchState(Parcel in) {
        // The timestamp travels as a Serializable object and each boolean as one byte, 1 for true.
        // The read order must match writeToParcel exactly, or every later value is read from the
        // wrong bytes.
        timestamp = (DateTime) in.readSerializable();
        canPunchIn = in.readByte() != 0x00;
        canPunchOut = in.readByte() != 0x00;
        openTimeId = in.readLong();
        nearLocationId = in.readLong();
        nearSiteId = in.readLong();
        punchInShiftId = in.readLong();
        reason = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(timestamp);
        dest.writeByte((byte) (canPunchIn ? 0x01 : 0x00));
        dest.writeByte((byte) (canPunchOut ? 0x01 : 0x00));
        dest.writeLong(openTimeId);
        dest.writeLong(nearLocationId);
        dest.writeLong(nearSiteId);
        dest.writeLong(punchInShiftId);
        dest.writeString(reason);
    }

    @SuppressWarnings("unused")
    public static final Creator<PunchState> CREATOR = new Creator<PunchState>() {
        @Override
        public PunchState createFromParcel(Parcel in) {
            return new PunchState(in);
        }

        @Override
        public PunchState[] newArray(int size) {
            return new PunchState[size];
        }
    };
}
