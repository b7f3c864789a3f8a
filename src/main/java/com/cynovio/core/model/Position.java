/*
 * Holds one named, coloured position belonging to an account, mapped to JSON keys by Gson and
 * passed between Android components as a Parcelable. The fields may arrive nested inside a
 * "position" object, and hydrate then copies them to the top level. The colour is kept as a hex
 * string: getColor parses it to an int on each call, and setColor formats an int back into a
 * string. equals and hashCode use the same six fields and leave out the nested object.
 */
package com.cynovio.core.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.gson.DoNotSerialize;
import com.cynovio.core.util.Hydratable;

@Deprecated
public class Position implements Hydratable, Parcelable {

    private static final String LOGTAG = Position.class.getSimpleName();

    @SerializedName("id")
    private long mId;

    @SerializedName("account_id")
    private long mAccountId;

    @SerializedName("name")
    private String mName;

    @SerializedName("color")
    private String mColor;

    @SerializedName("sort")
    private int mSort;

    @SerializedName("is_deleted")
    private boolean mDeleted;

    /**
     * Set only when the data arrives nested under "position". hydrate empties it after copying. It
     * is still written to and read from parcels, so an unhydrated object keeps its data.
     */
    @SerializedName("position")
    @DoNotSerialize
    private Position mPosition;

    public Position(final String name) {
        mName = name;
    }

    public Position(final String name, final String color) {
        mName = name;
        mColor = color;
    }

    public Position(final long id, final String name, final String color) {
        mId = id;
        mName = name;
        mColor = color;
    }

    public Position() { }

    public Position(final long id, final String name) {
        mId = id;
        mName = name;
    }

    @Override
    public void hydrate() {
        // Without a nested object nothing changes. mColor is read as a raw field because getColor
        // would return the parsed int. Clearing mPosition afterwards makes a second call do
        // nothing.
        if(mPosition != null) {
            mColor = mPosition.mColor;
            mAccountId = mPosition.getAccountId();
            mName = mPosition.getName();
            mId = mPosition.getId();
            mSort = mPosition.getSort();
            mDeleted = mPosition.isDeleted();
            mPosition = null;
        }
    }

    public long getId() {
        return mId;
    }

    public long getAccountId() {
        return mAccountId;
    }

    public String getName() {
        return mName;
    }

    public String getDetail() {
        return "";
    }

    public int getColor() {
        return parseColor(mColor);
    }

    public void setColor(int color) {
        // Masks off the alpha byte and writes six upper-case hex digits. For example, 0x803366CC
        // becomes "#3366CC", so the alpha is lost and getColor later returns the opaque
        // 0xFF3366CC.
        mColor = String.format("#%06X", 0xFFFFFF & color);
    }

    public int getSort() {
        return mSort;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setAccountId(long accountId) {
        mAccountId = accountId;
    }

    public void setName(String name) {
        mName = name;
    }

    public int parseColor(String colorCode) {

        // A missing code gives 0, the same value returned for a code that fails to parse.
        if(colorCode == null || colorCode.isEmpty()) {
            return 0;
        }

        // Lets codes be stored without the leading "#": "3366CC" is parsed as "#3366CC".
        if(!colorCode.contains("#")) {
            colorCode = "#" + colorCode;
        }

        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as "#12".
        // That is logged, and 0 is returned instead of the exception.
        try {
            return Color.parseColor(colorCode);
        } catch(IllegalArgumentException e) {
            Log.e(LOGTAG, "Unable to parse color: " + colorCode + ". 0 will be returned for this color.");
            return 0;
        }
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        Position position = (Position) o;
        if(mAccountId != position.getAccountId()) return false;
        if(mDeleted != position.isDeleted()) return false;
        if(mId != position.getId()) return false;
        if(mSort != position.getSort()) return false;
        // Colours are compared as raw strings, so "#3366cc" and "#3366CC" are unequal even though
        // getColor returns the same int for both.
        if(mColor != null ? !mColor.equals(position.mColor) : position.mColor != null) return false;
        if(mName != null ? !mName.equals(position.mName) : position.mName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR of its high and low 32 bits. The six fields match
        // those in equals, so equal objects hash alike.
        int result = (int) (mId ^ (mId >>> 32));
        result = 31 * result + (int) (mAccountId ^ (mAccountId >>> 32));
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mColor != null ? mColor.hashCode() : 0);
        result = 31 * result + mSort;
        result = 31 * result + (mDeleted ? 1 : 0);
        return result;
    }

    public String getHeader() {
        return getName();
    }

    public int getColorInt() {
        return getColor();
    }

    // Parcelable
    protected Position(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them. Changing one side without
        // the other shifts every later value.
        mId = in.readLong();
        mAccountId = in.readLong();
        mName = in.readString();
        mColor = in.readString();
        mSort = in.readInt();
        mDeleted = in.readByte() != 0;
        mPosition = in.readParcelable(Position.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeLong(mAccountId);
        dest.writeString(mName);
        dest.writeString(mColor);
        dest.writeInt(mSort);
        dest.writeByte((byte) (mDeleted ? 1 : 0));
        dest.writeParcelable(mPosition, flags);
    }

    @SuppressWarnings("unused")
    public static final Creator<Position> CREATOR = new Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel in) {
            return new Position(in);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };
}
