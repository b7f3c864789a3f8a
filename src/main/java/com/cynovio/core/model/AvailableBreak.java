/*
 * Carries one optional Break.Type through a Parcel, encoding it as the enum ordinal, or -1 for
 * null.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AvailableBreak implements Parcelable {
    private Break.Type type;

    public Break.Type getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The ordinal depends on the declaration order of Break.Type, so reordering its constants
        // changes what an already written Parcel decodes to.
        out.writeInt(type == null ? -1 : type.ordinal());
    }

    public AvailableBreak() {
    }

    protected AvailableBreak(Parcel in) {
        int tmpType = in.readInt();
        // -1 decodes back to null; any other value is used as an index into Break.Type.values().
        this.type = tmpType == -1 ? null : Break.Type.values()[tmpType];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AvailableBreak> CREATOR = new Creator<AvailableBreak>() {
        @Override
        public AvailableBreak createFromParcel(Parcel source) {
            return new AvailableBreak(source);
        }

        @Override
        public AvailableBreak[] newArray(int size) {
            return new AvailableBreak[size];
        }
    };
}
