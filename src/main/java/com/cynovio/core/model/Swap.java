/*
 * Models a request to trade a shift for other shifts, or, through Builder, a Drop for the other
 * types. Gson reads the status and type enums from numeric strings. A null status counts as
 * pending in getStatus, and the status helpers derive labels, colors and the waiting and denied
 * flags from it, some through the chosen string resource. Per-user progress lives in the statuses
 * list, which hasUserDeclined and canTrade scan. Parceling writes the enums as their int codes,
 * with -1 standing for a null status, and reads every field back in the same order.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.R;

import java.util.List;

@Deprecated
public class Swap extends ApprovableDesire {
    private static final String LOGTAG = Swap.class.getSimpleName();
    public static final Parcelable.Creator<Swap> CREATOR = new Parcelable.Creator<Swap>() {
        public Swap createFromParcel(Parcel source) {
            return new Swap(source);
        }

        public Swap[] newArray(int size) {
            return new Swap[size];
        }
    };
    private long id;
    private long userId;
    private long locationId;
    private long accountId;
    private long shiftId;
    private boolean actionable;
    /**
     * One entry per user and shift involved, each with its own int status.
     */
    private List<SwapUserShiftStatus> statuses;

    private SwapStatusCode status;
    private SwapType type;
    /**
     * Ids of the shifts the owner would accept in exchange.
     */
    private long[] shifts;
    /**
     * Ids of the users suggested to take part.
     */
    private long[] users;
    /**
     * acceptedId is set from the id of the shift chosen through setAcceptingShift.
     */
    private long acceptedId, canceledId, updaterId;
    private SwapStatusCode userStatus;

    public enum SwapStatusCode {
        @SerializedName("0") STATUS_PENDING(0),
        @SerializedName("1") STATUS_APPROVED(1),
        @SerializedName("2") STATUS_DECLINED(2),
        @SerializedName("3") STATUS_COMPLETED(3),
        @SerializedName("4") STATUS_CANCELED(4),
        @SerializedName("5") STATUS_EXPIRED(5),
        @SerializedName("6") STATUS_DENIED(6);

        private final int mValue;

        SwapStatusCode(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Linear scan that returns null for an unknown code, such as the -1 written to a parcel
         * for a null status.
         */
        public static SwapStatusCode fromValue(int value) {
            for (SwapStatusCode status : SwapStatusCode.values()) {
                if (status.getValue() == value) {
                    return status;
                }
            }
            return null;
        }
    }

    public enum SwapType {
        @SerializedName("1") TYPE_SWAP(1),
        @SerializedName("2") TYPE_DROP(2),
        @SerializedName("3") TYPE_ALERT(3);

        private final int mValue;

        SwapType(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        public static SwapType fromValue(int value) {
            for (SwapType type : SwapType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Shortcut for a TYPE_SWAP request with no suggested users.
     */
    public Swap(User fromU, Shift fromShift, long[] wantShift) {
        this(fromU, fromShift, SwapType.TYPE_SWAP, wantShift, null);
    }

    /**
     * The owner's id goes to the ApprovableDesire constructor and is also stored as userId. Null
     * arrays are replaced by empty ones before use.
     */
    public Swap(User fromU, Shift fromShift, SwapType type, long[] wantShift, long[] usersToSwap) {
        super(fromU.getId());

        userId = fromU.getId();
        shiftId = fromShift.getId();
        this.type = type;

        if (wantShift == null) {
            wantShift = new long[0];
        }

        if (usersToSwap == null) {
            usersToSwap = new long[0];
        }

        // shifts gets its own copy of wantShift, so later changes to the caller's array do not
        // reach it.
        shifts = new long[wantShift.length];
        for (int i = 0; i < wantShift.length; ++i) {
            shifts[i] = wantShift[i];
        }

        users = new long[usersToSwap.length];
        for (int i = 0; i < usersToSwap.length; ++i) {
            users[i] = usersToSwap[i];
        }
        users = usersToSwap;
    }

    public boolean isActionable() {
        return actionable;
    }

    public long getLocationId() {
        return locationId;
    }

    public long getShiftId() {
        return shiftId;
    }

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setId(long swapId) {
        id = swapId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setStatusCode(SwapStatusCode status) {
        this.status = status;
    }

    public SwapType getType() {
        return type;
    }
    /**
     * True only while the whole request is approved and this user's entry holds the declined code
     * 2; in every other overall status it returns false.
     */
    public boolean hasUserDeclined(User u) {
        if (getStatus() == SwapStatusCode.STATUS_APPROVED) {
            for (SwapUserShiftStatus s : getStatuses()) {
                if (s.getUserId() == u.getId() && s.getStatus() == SwapStatusCode.STATUS_DECLINED.getValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An unset status reads as pending, so requests built locally count as pending.
     */
    public SwapStatusCode getStatus() {
        return status == null ? SwapStatusCode.STATUS_PENDING : status;
    }

    public SwapStatusCode getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(SwapStatusCode userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public long getCanceledById() {
        return canceledId;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    /**
     * Editable while pending, or once approved if the payload marked it actionable.
     */
    public boolean isEditable() {
        return isPending() || (isApproved() && isActionable());
    }

    public boolean isPending() {
        return getStatus() == SwapStatusCode.STATUS_PENDING;
    }

    public boolean isApproved() {
        return getStatus() == SwapStatusCode.STATUS_APPROVED;
    }

    public long[] getSuggestedUsers() {
        return users;
    }

    public void setSuggestedUsers(long[] suggestedUsers) {
        users = suggestedUsers;
    }

    public void setSelectedShifts(long[] suggestedShifts) {
        shifts = suggestedShifts;
    }
    
    public void setAcceptingShift(Shift shift) {
        setAcceptingId(shift.getId());
    }

    protected void setAcceptingId(long acceptingId) {
        this.acceptedId = acceptingId;
    }

    public long getAcceptingId() {
        return acceptedId;
    }

    public List<SwapUserShiftStatus> getStatuses() {
        return statuses;
    }

    public long[] getShifts() {
        return shifts;
    }

    public long[] getUsers() {
        return users;
    }
    
    @Override
    public int getStatusDescriptionStringId() {
        switch (getStatus()) {
            case STATUS_PENDING:
                return R.string.request_pending;
            case STATUS_APPROVED:
                return R.string.request_waiting;
            case STATUS_COMPLETED:
                return R.string.swap_drop_completed;
            case STATUS_CANCELED:
                if (wasCanceledBySomeoneElse()) {
                    return R.string.request_denied;
                } else {
                    return R.string.request_canceled;
                }
            case STATUS_EXPIRED:
                return R.string.request_expired;
            case STATUS_DECLINED:
                return R.string.swap_drop_declined;
            default:
                Log.e(LOGTAG, "Unhandled swap state " + getStatus().name());
                return R.string.request_pending;
        }
    }

    @Override
    public int getStatusColor() {
        if (status == null) {
            return R.color.status_yellow;
        }
        switch (getStatus()) {
            case STATUS_PENDING:
            case STATUS_APPROVED:
                return R.color.status_gray;
            case STATUS_COMPLETED:
                return R.color.status_green;
            case STATUS_CANCELED:
            case STATUS_EXPIRED:
            case STATUS_DECLINED:
                return R.color.status_red;
        }

        Log.e(LOGTAG, "Unhandled swap state " + getStatus().name());
        return R.color.status_yellow;
    }
    
    @Override
    public boolean isCanceled() {
        return getStatus() == SwapStatusCode.STATUS_CANCELED;
    }

    /**
     * Follows the chosen string resource, so this is true exactly when the status is approved.
     */
    public boolean isWaiting() {
        return getStatusDescriptionStringId() == R.string.request_waiting;
    }
    
    /**
     * Likewise true only for a canceled request that wasCanceledBySomeoneElse() reports as
     * canceled by someone else.
     */
    public boolean isDenied() {
        return getStatusDescriptionStringId() == R.string.request_denied;
    }
    
    /**
     * True when any entry for this user holds SwapUserShiftStatus.STATUS_PENDING, meaning their
     * answer is still open.
     */
    public boolean canTrade(User user) {
        for (SwapUserShiftStatus status : getStatuses()) {
            if (status.getUserId() == user.getId() && status.getStatus() == SwapUserShiftStatus.STATUS_PENDING) {
                return true;
            }
        }
        
        return false;
    }

    public long getUpdaterId() {
        return updaterId;
    }

    public void setUpdaterId(long updaterId) {
        this.updaterId = updaterId;
    }


    /**
     * Reads in writeToParcel's order; actionable comes back from 1 or 0, and the -1 codes turn
     * into null through fromValue.
     */
    private Swap(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.locationId = in.readLong();
        this.accountId = in.readLong();
        this.shiftId = in.readLong();
        this.actionable = in.readInt() == 1;
        this.statuses = in.createTypedArrayList(SwapUserShiftStatus.CREATOR);
        this.status = SwapStatusCode.fromValue(in.readInt());
        this.type = SwapType.fromValue(in.readInt());
        this.shifts = in.createLongArray();
        this.users = in.createLongArray();
        this.acceptedId = in.readLong();
        this.canceledId = in.readLong();
        this.updaterId = in.readLong();
        this.userStatus = SwapStatusCode.fromValue(in.readInt());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeLong(this.locationId);
        dest.writeLong(this.accountId);
        dest.writeLong(this.shiftId);
        dest.writeInt(this.actionable ? 1 : 0);
        dest.writeTypedList(this.statuses);
        dest.writeInt(this.status == null ? -1 : this.status.getValue());
        dest.writeInt(this.type.getValue());
        dest.writeLongArray(this.shifts);
        dest.writeLongArray(this.users);
        dest.writeLong(this.acceptedId);
        dest.writeLong(this.canceledId);
        dest.writeLong(this.updaterId);
        dest.writeInt(this.userStatus == null ? -1 : this.userStatus.getValue());
    }

    /**
     * Collects the parts of a request; type is fixed when the builder is made. build() returns a
     * Swap that uses swappableShifts for TYPE_SWAP, and a Drop that uses potentialTakers for every
     * other type. For TYPE_SWAP the owner and shift must be set first, since the Swap constructor
     * reads their ids.
     */
    public static class Builder {
        private User user;
        private final SwapType type;
        private Shift shift;
        private long[] potentialTakers;
        private long[] swappableShifts;

        public Builder(SwapType type) {
            this.type = type;
        }

        public Builder setShift(Shift shift) {
            this.shift = shift;
            return this;
        }

        public Builder setPotentialTakers(long[] potentialTakers) {
            this.potentialTakers = potentialTakers;
            return this;
        }

        public Builder setSwappableShifts(long[] swappableShifts) {
            this.swappableShifts = swappableShifts;
            return this;
        }

        public Builder setOwner(User user) {
            this.user = user;
            return this;
        }

        public Swap build() {
            if (type == SwapType.TYPE_SWAP) {
                return new Swap(user, shift, swappableShifts);
            } else {
                return new Drop(user, shift, potentialTakers, type);
            }
        }
    }
}
