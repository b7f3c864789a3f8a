package com.cynovio.core.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

/**
 * Define common fields and methods across all desire types.
 */
@Deprecated
public abstract class ApprovableDesire
    implements Parcelable
{
    @SerializedName("updated_at")
    private DateTime mUpdateTime;

    @SerializedName("created_at")
    private DateTime mCreationTime;

    @SerializedName("creator_id")
    private long     mCreatorId;

    /**
     * The two times come from separate now() calls, so they may differ by a few milliseconds.
     */
    public ApprovableDesire(long creatorId) {
        mCreatorId    = creatorId;
        mCreationTime = DateTime.now();
        mUpdateTime   = DateTime.now();
    }

    /**
     * Used by deserialization; every field keeps its default until filled.
     */
    public ApprovableDesire() {
        super();
    }

    public long getCreatorId() {
        return mCreatorId;
    }

    public DateTime getCreationTime() {
        return mCreationTime;
    }

    public DateTime getUpdateTime() {
        return mUpdateTime;
    }

    public long getRequestingUserId() {
        return getUserId();
    }

    /**
     * Compares ids only and does not check isCanceled first.
     */
    public boolean wasCanceledBySomeoneElse() {
        return getCanceledById() != getUserId();
    }

    /**
     * The user is read only when the desire is canceled; deleting needs both a canceled desire and
     * a managing user.
     */
    public boolean canDelete(User user) {
        return isCanceled() && user.canManage();
    }

    /**
     * Return true if this desire has been canceled.
     */
    public abstract boolean isCanceled();

    /**
     * Return color descriptive of state
     */
    public abstract int getStatusColor();

    /**
     * Return string id for status text
     */
    public abstract int getStatusDescriptionStringId();

    /**
     * Return the user id associated with this desire.
     */
    abstract long getUserId();

    /**
     * Return the user id of the user that canceled this desire.
     */
    abstract long getCanceledById();

}
