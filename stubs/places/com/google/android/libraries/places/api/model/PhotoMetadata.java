/*
 * Stand-in for the Google Places SDK (the served versions lack these members): only the members
 * that the app calls, written from its callers. Not the real SDK.
 */
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhotoMetadata implements Parcelable {
    private final String photoReference;

    public PhotoMetadata(String photoReference) {
        this.photoReference = photoReference;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoReference);
    }

    public static final Creator<PhotoMetadata> CREATOR = new Creator<PhotoMetadata>() {
        @Override
        public PhotoMetadata createFromParcel(Parcel in) {
            return new PhotoMetadata(in.readString());
        }

        @Override
        public PhotoMetadata[] newArray(int size) {
            return new PhotoMetadata[size];
        }
    };
}
