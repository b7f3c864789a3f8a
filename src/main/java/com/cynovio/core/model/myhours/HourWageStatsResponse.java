/*
 * Carries hour and wage statistics grouped seven ways, by user, position, location, site, week,
 * payroll and day, plus a single entry for the totals, and parcels them. Each grouping is a list
 * of HourWageStats, written with writeTypedList and rebuilt with createTypedArrayList using
 * HourWageStats.CREATOR, so no class name is stored for each element. The totals go last as one
 * nested Parcelable whose class name is recorded. The constructor reads the eight values in the
 * same order writeToParcel writes them.
 */
package com.cynovio.core.model.myhours;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HourWageStatsResponse implements Parcelable {

    private List<HourWageStats> users;     // Stats for grouped by user
    private List<HourWageStats> positions; // Stats for grouped by position
    private List<HourWageStats> locations; // Stats for grouped by location
    private List<HourWageStats> sites;     // Stats for grouped by site
    private List<HourWageStats> weeks;     // Stats for grouped by week
    private List<HourWageStats> payrolls;  // Stats for grouped by payroll
    private List<HourWageStats> days;      // Stats for grouped by day
    private HourWageStats totals;          // Stats for Total grouped data

    public List<HourWageStats> getUsers() {
        return users;
    }

    public List<HourWageStats> getPositions() {
        return positions;
    }

    public List<HourWageStats> getLocations() {
        return locations;
    }

    public List<HourWageStats> getSites() {
        return sites;
    }

    public List<HourWageStats> getWeeks() {
        return weeks;
    }

    public List<HourWageStats> getPayrolls() {
        return payrolls;
    }

    public List<HourWageStats> getDays() {
        return days;
    }

    public HourWageStats getTotals() {
        return totals;
    }

    /**
     * A list that was null when written comes back null rather than empty, because writeTypedList
     * stores a length of -1 for null and createTypedArrayList returns null for that length.
     */
    private HourWageStatsResponse(Parcel in) {
        users = in.createTypedArrayList(HourWageStats.CREATOR);
        positions = in.createTypedArrayList(HourWageStats.CREATOR);
        locations = in.createTypedArrayList(HourWageStats.CREATOR);
        sites = in.createTypedArrayList(HourWageStats.CREATOR);
        weeks = in.createTypedArrayList(HourWageStats.CREATOR);
        payrolls = in.createTypedArrayList(HourWageStats.CREATOR);
        days = in.createTypedArrayList(HourWageStats.CREATOR);
        // Must stay after the seven lists, since writeToParcel writes totals last and a Parcel is
        // read by position.
        totals = in.readParcelable(HourWageStats.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is flattened through HourWageStats.writeToParcel with no type tag, so the
        // reader can rebuild only plain HourWageStats elements.
        dest.writeTypedList(users);
        dest.writeTypedList(positions);
        dest.writeTypedList(locations);
        dest.writeTypedList(sites);
        dest.writeTypedList(weeks);
        dest.writeTypedList(payrolls);
        dest.writeTypedList(days);
        dest.writeParcelable(totals, flags);
    }

    public static final Parcelable.Creator<HourWageStatsResponse> CREATOR = new Parcelable.Creator<HourWageStatsResponse>() {
        public HourWageStatsResponse createFromParcel(Parcel in) {
            return new HourWageStatsResponse(in);
        }

        public HourWageStatsResponse[] newArray(int size) {
            return new HourWageStatsResponse[size];
        }
    };
}
