/*
 * Bundles a user with their time entries and the shifts, locations, positions and sites those
 * entries refer to, and answers punch-in questions from the user's punch state. Shift and position
 * lookups match ids across these lists: the punch state's shift id picks a shift, and that shift's
 * position id in turn picks a position. Every punch query calls getUser(), so the user must be
 * set. The whole bundle is Parcelable and is written and read list by list in the same order.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Holds a user's times together with the related shifts, locations, positions and sites.
 */
@Deprecated
public class UserTimesResponse implements Parcelable {

    /**
     * Id value meaning that no shift, position, site or location is set.
     */
    private static final long NOT_ASSIGNED = 0L;

    private User user;
    /**
     * Initialized here so that the parcel constructor's readList calls have lists to fill.
     */
    private List<UserTime> times = new ArrayList<>();
    private List<Shift> shifts = new ArrayList<>();
    private List<Location> locations = new ArrayList<>();
    private List<Position> positions = new ArrayList<>();
    private List<Site> sites = new ArrayList<>();

    public UserTimesResponse() {
    }

    public User getUser() {
        return user;
    }

    public List<UserTime> getTimes() {
        return times;
    }

    public List<Shift> getShifts() {
        return shifts;
    }

    public List<Location> getLocations() {
        return locations;
    }

    /**
     * Builds a new list on each call and leaves the stored list unchanged.
     */
    public List<Position> getPositions() {
        // filter out deleted positions
        return Observable.from(positions)
                .filter(position -> !position.isDeleted())
                .toList()
                .toBlocking()
                .first();
    }

    public List<Site> getSites() {
        return sites == null ? new ArrayList<>() : sites;
    }

    public boolean isPositionAssigned() {
        // False when there is no shift punch; otherwise getPunchShift must find the shift, and the
        // position counts as assigned when that shift's position id is nonzero.
        return isShiftPunch() && getPunchShift().getPositionId() != NOT_ASSIGNED;
    }

    public boolean canUserPunchIn() {
        return getUser().getPunchState().canPunchIn();
    }

    public boolean canUserPunchOut() {
        return getUser().getPunchState().canPunchOut();
    }

    public boolean isShiftPunch() {
        return getUser().getPunchState().getPunchInShiftId() != NOT_ASSIGNED;
    }

    public Shift getPunchShift() {
        if (isShiftPunch()) {
            // toBlocking().first() throws NoSuchElementException when no shift in the list has the
            // punched-in id.
            return Observable.from(getShifts())
                    .filter(shift -> shift.getId() == getUser().getPunchState().getPunchInShiftId())
                    .toBlocking()
                    .first();
        } else {
            return null;
        }
    }

    public Position getPunchPosition() {
        if (isPositionAssigned()) {
            // Searches the full positions field, deleted positions included, rather than the
            // filtered getPositions() result.
            return Observable.from(positions)
                    .filter(position -> position.getId() == getPunchShift().getPositionId())
                    .toBlocking()
                    .first();
        }

        return null;
    }


    /**
     * Checks to see if this user can punch in at this location.
     *
     * Managers can always punch in. Otherwise, when the account's mobile clock-in is strict,
     * a device location is required and the user must be near a site or a location.
     */
    public boolean canPunchInAwayFromOrWithoutLocation(Account account, android.location.Location location) {
        // E.g. a strict account and a non-manager user with a location present, but with near site
        // id and near location id both 0, gives false; the same case with a non-strict account
        // gives true.
        boolean isStrict = account.isMobileClockinStrict();

        if (!getUser().canManage()) {
            if (location == null && isStrict) {
                return false;
            }
            if (isStrict && getUser().getPunchState().getNearSiteId() == NOT_ASSIGNED &&
                    getUser().getPunchState().getNearLocationId() == NOT_ASSIGNED) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.user, flags);
        out.writeList(this.times);
        out.writeList(this.shifts);
        out.writeList(this.locations);
        out.writeList(this.positions);
        out.writeList(this.sites);
    }

    public static final Parcelable.Creator<UserTimesResponse> CREATOR = new Creator<UserTimesResponse>() {
        @Override
        public UserTimesResponse createFromParcel(Parcel in) {
            return new UserTimesResponse(in);
        }

        @Override
        public UserTimesResponse[] newArray(int size) {
            return new UserTimesResponse[size];
        }
    };

    /**
     * Reads the user and then the five lists in writeToParcel's order, into the lists created by
     * the field initializers.
     */
    private UserTimesResponse(Parcel in) {
        this.user = in.readParcelable(User.class.getClassLoader());
        in.readList(this.times, UserTime.class.getClassLoader());
        in.readList(this.shifts, Shift.class.getClassLoader());
        in.readList(this.locations, Location.class.getClassLoader());
        in.readList(this.positions, Position.class.getClassLoader());
        in.readList(this.sites, Site.class.getClassLoader());
    }
}
