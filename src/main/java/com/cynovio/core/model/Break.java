/*
 * Models a break with a type id, owner and creator ids, an approval flag, a float duration and
 * start and end times kept as strings in TemporalUtils' ISO 8601 format. The strings are converted
 * to DateTime only when read or stamped. The class is Parcelable, and the Parcel constructor reads
 * fields in the same order writeToParcel writes them.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.util.TemporalUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Deprecated
public class Break implements Parcelable {

    /**
     * Stores the id of a Type, not the enum, and getType maps it back.
     */
    private int type;
    private long accountId;
    private long userId;
    private long creatorId;
    private boolean approved;
    /**
     * start and end are text in the TemporalUtils ISO 8601 format, not DateTime objects.
     */
    private String start;
    private long id;
    private float duration;
    private String end;

    /**
     * Ids other than 1 and 2 come back as NO_TYPE.
     */
    public Type getType() {
        if (this.type == Type.PAID.getId()) {
            return Type.PAID;
        }
        if (this.type == Type.UNPAID.getId()) {
            return Type.UNPAID;
        }

        return Type.NO_TYPE;
    }

    public void setType(Type type) {
        this.type = type.getId();
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Stamps the current instant in UTC, formatted with the same formatter that getStart parses
     * with.
     */
    public void setEndTimeToNow() {
        this.end = new DateTime(DateTimeZone.UTC).toString(TemporalUtils.ISO_8601_FORMATTER);
    }

    /**
     * Parses the stored text on every call; it has no null check of its own, so it relies on start
     * being set.
     */
    public DateTime getStart() {
        return TemporalUtils.ISO_8601_FORMATTER.parseDateTime(this.start);
    }

    public Break() {
    }

    /**
     * The field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeLong(this.accountId);
        dest.writeLong(this.userId);
        dest.writeLong(this.creatorId);
        dest.writeByte(this.approved ? (byte) 1 : (byte) 0);
        dest.writeString(this.start);
        dest.writeLong(this.id);
        dest.writeFloat(this.duration);
        dest.writeString(this.end);
    }

    protected Break(Parcel in) {
        this.type = in.readInt();
        this.accountId = in.readLong();
        this.userId = in.readLong();
        this.creatorId = in.readLong();
        this.approved = in.readByte() != 0;
        this.start = in.readString();
        this.id = in.readLong();
        this.duration = in.readFloat();
        this.end = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Break> CREATOR = new Parcelable.Creator<Break>() {
        @Override
        public Break createFromParcel(Parcel source) {
            return new Break(source);
        }

        @Override
        public Break[] newArray(int size) {
            return new Break[size];
        }
    };

    // ---------- Enums ----------

    public enum Type {
        /**
         * The SerializedName values let Gson map the JSON strings "-1", "1" and "2" to these
         * constants.
         */
        @SerializedName("-1")
        NO_TYPE(-1),

        @SerializedName("1")
        PAID(1),

        @SerializedName("2")
        UNPAID(2);

        private int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }
    }
}
