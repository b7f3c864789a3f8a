/*
 * Holds an image record: its id, owner and account ids, a creation time string, and URLs for the
 * full-size and thumbnail versions. It is carried through a Parcel field by field in a fixed
 * order.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Image served by the CDN.
 */
public class CdnImage implements Parcelable {
    private long id;
    private long userId;
    private long accountId;
    private String createdAt;
    private String fullsize;
    private String thumbnail;

    public long getUserId() {
        return userId;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the accountId field; the workplace and the account are the same id here.
     */
    public long getWorkplaceId() {
        return accountId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFullSizeUrl() {
        return fullsize;
    }

    public String getThumbnailUrl() {
        return thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.userId);
        dest.writeLong(this.accountId);
        dest.writeString(this.createdAt);
        dest.writeString(this.fullsize);
        dest.writeString(this.thumbnail);
    }

    public CdnImage() {
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected CdnImage(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.accountId = in.readLong();
        this.createdAt = in.readString();
        this.fullsize = in.readString();
        this.thumbnail = in.readString();
    }

    public static final Parcelable.Creator<CdnImage> CREATOR = new Parcelable.Creator<CdnImage>() {
        @Override
        public CdnImage createFromParcel(Parcel source) {
            return new CdnImage(source);
        }

        @Override
        public CdnImage[] newArray(int size) {
            return new CdnImage[size];
        }
    };
}
