/*
 * Wraps a list of AvailabilityEvent items that Gson reads from the "availabilityevents" key, and
 * carries the list through a Parcel as a typed list using AvailabilityEvent.CREATOR.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AvailabilityEventList implements Parcelable {

    @SerializedName("availabilityevents")
    private List<AvailabilityEvent> availabilityEvents = new ArrayList<>();
    
    protected AvailabilityEventList(Parcel in) {
        // Rebuilds the list element by element with AvailabilityEvent.CREATOR, which is the
        // counterpart of writeTypedList in writeToParcel.
        this.availabilityEvents = in.createTypedArrayList(AvailabilityEvent.CREATOR);
    }

    public List<AvailabilityEvent> getAvailabilityEvents() {
        return this.availabilityEvents;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.availabilityEvents);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AvailabilityEventList> CREATOR = new Creator<AvailabilityEventList>() {
        @Override
        public AvailabilityEventList createFromParcel(Parcel source) {
            return new AvailabilityEventList(source);
        }

        @Override
        public AvailabilityEventList[] newArray(int size) {
            return new AvailabilityEventList[size];
        }
    };
}
