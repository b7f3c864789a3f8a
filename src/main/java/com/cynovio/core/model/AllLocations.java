/*
 * Represents a choice of every location as a Location whose id is ALL_LOCATIONS_ID and whose name
 * comes from a string resource. Parceling is passed straight to Location, so the same fields
 * travel as for any location.
 */
package com.cynovio.core.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.cynovio.core.R;

public class AllLocations extends Location implements Parcelable {
    /**
     * The constructor assigns this id, so an instance built here always carries id 0.
     */
    public static final long ALL_LOCATIONS_ID = 0;

    public AllLocations(Context context) {
        setName(context.getString(R.string.all_locations));
        // The address is set to an empty string rather than left null.
        setAddress("");
        setId(ALL_LOCATIONS_ID);
    }

    protected AllLocations(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<AllLocations> CREATOR = new Creator<AllLocations>() {
        @Override
        public AllLocations createFromParcel(Parcel in) {
            return new AllLocations(in);
        }

        @Override
        public AllLocations[] newArray(int size) {
            return new AllLocations[size];
        }
    };
}
