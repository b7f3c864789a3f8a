package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The response that is sent back from the API when the Time actions are performed.
 */

public class TimesResponse implements Parcelable {

    /**
     * Initialised before any constructor body runs. The Parcel constructor reads into these
     * existing lists, so they must not be null.
     */
    private List<Shift> shifts = new ArrayList<>();
    private List<UserTime> times = new ArrayList<>();
    private List<User> users = new ArrayList<>();
    private List<Position> positions = new ArrayList<>();
    private List<Site> sites = new ArrayList<>();
    private List<Location> locations = new ArrayList<>();
    @SerializedName("punches")
    private List<TimePunch> punches = new ArrayList<>();

    public TimesResponse() {
    }

    /**
     * The read order is times, users, positions, sites, shifts, locations, punches, not the
     * declaration order. It must match writeToParcel.
     */
    private TimesResponse(final Parcel parcel) {
        parcel.readList(this.times, UserTime.class.getClassLoader());
        parcel.readList(this.users, User.class.getClassLoader());
        parcel.readList(this.positions, Position.class.getClassLoader());
        parcel.readList(this.sites, Site.class.getClassLoader());
        parcel.readList(this.shifts, Shift.class.getClassLoader());
        parcel.readList(this.locations, Location.class.getClassLoader());
        parcel.readList(this.punches, TimePunch.class.getClassLoader());
    }

    /**
     * Gets a list of Locations.
     *
     * @return A list of {@link Location} objects.
     */
    public List<Location> getLocations() {
        return locations;
    }

    /** Gets a list of times (reports) for the period requested */
    public List<UserTime> getTimes() {
        return times;
    }

    /** Gets a list of Users. */
    public List<User> getUsers() {
        return users;
    }

    /** Get Sites.  @return A list of {@link Site} objects. */
    public List<Site> getSites() {
        return sites;
    }

    /** Retrieves a list of shifts that lie inside this time response. */
    public List<Shift> getShifts() {
        return shifts;
    }


    /** Gets a list of positions . @return A list of {@link Position} objects. */
    public List<Position> getPositions() {
        return positions;
    }

    /** Get a list of punches that lie inside the time response object.
     *
     * @return the list of punches associated with this object
     */
    public List<TimePunch> getPunches() { return punches; }

    /**
     * Given an array of time punches (getPunches), produces a map of punch ids
     * to time punches
     *
     * @return map relating {@link TimePunch} ids to corresponding instances.
     */
    public Map<Long, TimePunch> getTimePunchMap() {
        // Unlike the other maps this is an ArrayMap. The put() in map() fills it as a side effect,
        // and with no scheduler from() emits synchronously on subscribe(), so the map is complete
        // on return. Duplicate ids keep the last punch.
        Map<Long, TimePunch> map = new ArrayMap<>();
        Observable
                .from(punches)
                .map(punch -> map.put(punch.getId(), punch))
                .toList()
                .subscribe();

        return map;
    }

    /**
     * Given an array of locations (getLocations), produces a map of location ids to locations.
     *
     * @return map relating {@link Location} ids to corresponding instances.
     */
    public Map<Long, Location> getLocationMap() {
        Map<Long, Location> map = new HashMap<>();
        Observable
                .from(locations)
                .map(location -> map.put(location.getId(), location))
                .toList()
                .subscribe();

        return map;
    }

    /**
     * Given an array of positions (getPositions), produces a map of position ids to position.
     *
     * @return map relating {@link Position} ids to correlating instances.
     */
    public Map<Long, Position> getPositionMap() {
        Map<Long, Position> map = new HashMap<>();
        Observable
                .from(positions)
                .map(position -> map.put(position.getId(), position))
                .toList()
                .subscribe();

        return map;
    }

    /**
     * Given an array of sites (getSites), produces a map of site ids to sites.
     *
     * @return map relating {@link Site} ids to correlating instances.
     */
    public Map<Long, Site> getSiteMap() {
        Map<Long, Site> map = new HashMap<>();
        Observable
                .from(sites)
                .map(site -> map.put(site.getId(), site))
                .toList()
                .subscribe();

        return map;
    }
    /**
     * Given an array of shifts (getShifts()), produces a map of shift ids to shifts.
     *
     * @return map relating {@link Shift} ids to correlating instances.
     */
    public Map<Long, Shift> getShiftMap() {
        Map<Long, Shift> map = new HashMap<>();
        Observable
                .from(shifts)
                .map((Shift shift) -> map.put(shift.getId(), shift))
                .toList()
                .subscribe();

        return map;
    }


    /**
     * Calculates the total hours across all times in this response.
     *
     * @return the sum of the lengths of all times
     */
    public float getPayPeriodTotalHours() {
        // Float sum of lengths, 0 for no times. For example, lengths 7.5 and 8.25 total 15.75.
        float total = 0;
        for(UserTime userTime : getTimes()) {
            total += userTime.getLength();
        }

        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay the same as the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeList(this.times);
        dest.writeList(this.users);
        dest.writeList(this.positions);
        dest.writeList(this.sites);
        dest.writeList(this.shifts);
        dest.writeList(this.locations);
        dest.writeList(this.punches);

    }

    public static final Parcelable.Creator<TimesResponse> CREATOR
            = new Parcelable.Creator<TimesResponse>() {
        public TimesResponse createFromParcel(final Parcel source) {
            return new TimesResponse(source);
        }

        public TimesResponse[] newArray(final int size) {
            return new TimesResponse[size];
        }
    };
}
