/*
 * Holds a user's current break and the breaks available to them, filled from the JSON keys
 * "current" and "available" through Gson, and passed between Android components as a Parcelable.
 * The parcel constructor must read the break first and then the list, in the same order that
 * writeToParcel writes them.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserBreaksResponse implements Parcelable {

    public UserBreaksResponse() {
    }

    /**
     * break is a reserved keyword, so it has to be renamed.
     */
    @SerializedName("current")
    private Break currentBreak;

    @SerializedName("available")
    private List<com.cynovio.core.model.AvailableBreak> availableBreaks;

    public Break getBreak() {
        return currentBreak;
    }

    /**
     * Guaranteed to always return a non-null value.
     */
    public List<com.cynovio.core.model.AvailableBreak> getAvailableBreaks() {
        // A null list, as when the key is absent from the JSON, yields a fresh empty list that is
        // not stored, so adding to it leaves this response unchanged.
        if (availableBreaks == null) {
            return new ArrayList<>();
        }
        return availableBreaks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(currentBreak, flags);
        out.writeList(availableBreaks);
    }

    public static final Parcelable.Creator<UserBreaksResponse> CREATOR
            = new Parcelable.Creator<UserBreaksResponse>() {
        @Override
        public UserBreaksResponse createFromParcel(Parcel in) {
            return new UserBreaksResponse(in);
        }

        @Override
        public UserBreaksResponse[] newArray(int size) {
            return new UserBreaksResponse[size];
        }
    };

    protected UserBreaksResponse(Parcel in) {
        this.currentBreak = in.readParcelable(Break.class.getClassLoader());
        // readList fills an existing list, so one is created first; this also means the field is
        // non-null after unparceling.
        this.availableBreaks = new ArrayList<>();
        in.readList(this.availableBreaks, AvailableBreak.class.getClassLoader());
    }
}
