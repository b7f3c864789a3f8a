/*
 * Holds one API response of shifts, together with the users, positions, locations, sites, swaps
 * and deleted shift ids sent alongside them. mapRelatedObjects() links each shift to its related
 * objects, attaches its swaps and sets its deleted and swap flags. It must run before
 * getAcknowledgeableShifts(), which relies on isDeleted(). The bundle is parceled as seven lists,
 * written and read in the same order.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.LongSparseArray;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ShiftListBundle implements Parcelable {

    private List<Shift> shifts = new ArrayList<>();
    private List<User> users = new ArrayList<>();
    private List<Position> positions = new ArrayList<>();
    private List<Location> locations = new ArrayList<>();
    private List<Site> sites = new ArrayList<>();
    private List<Swap> swaps = new ArrayList<>();

    /**
     * Ids of shifts reported as deleted; matching shifts stay in the shifts list but are flagged
     * by mapRelatedObjects.
     */
    @SerializedName("deleted_ids")
    private List<Long> deletedIds = new ArrayList<>();

    public ShiftListBundle() {
    }

    /**
     * Reads into the already-created lists in the exact order writeToParcel writes them.
     */
    private ShiftListBundle(Parcel p) {
        p.readList(shifts, Shift.class.getClassLoader());
        p.readList(users, User.class.getClassLoader());
        p.readList(positions, Position.class.getClassLoader());
        p.readList(locations, Location.class.getClassLoader());
        p.readList(sites, Site.class.getClassLoader());
        p.readList(swaps, Swap.class.getClassLoader());
        p.readList(deletedIds, List.class.getClassLoader());
    }

    public List<Shift> getShifts() {
        return shifts;
    }

    public List<User> getUsers() {
        return users;
    }

    public List<Position> getPositions() {
        return positions;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public List<Site> getSites() {
        return sites;
    }

    public List<Swap> getSwaps() {
        return swaps;
    }

    public List<Long> getDeletedIds() {
        return deletedIds;
    }

    public void mapRelatedObjects() {
        Map<Long, User> userLookup = new HashMap<>();
        for (User user : users) {
            userLookup.put(user.getId(), user);
        }
        Map<Long, Position> positionLookup = new HashMap<>();
        for (Position position : positions) {
            positionLookup.put(position.getId(), position);
        }
        Map<Long, Location> locationLookup = new HashMap<>();
        for (Location location : locations) {
            locationLookup.put(location.getId(), location);
        }
        Map<Long, Site> siteLookup = new HashMap<>();
        for (Site site : sites) {
            siteLookup.put(site.getId(), site);
        }


        // append is fastest when ids arrive in ascending order; otherwise it falls back to an
        // ordinary insert, and a repeated id keeps the later shift.
        LongSparseArray<Shift> shiftLookup = new LongSparseArray<>();
        for (Shift shift : shifts) {
            shiftLookup.append(shift.getId(), shift);
        }

        Map<Long, Boolean> swapsLookup = new HashMap<>();
        // Stops the same swap id from being attached to its shift twice when it appears more than
        // once in the list; the list contains check is linear in the number of swaps seen.
        List<Long> uniqueSwapIds = new ArrayList<>();
        Shift shift;
        for (Swap swap : swaps) {
            if (swap.getStatus() == Swap.SwapStatusCode.STATUS_PENDING
                    || swap.getStatus() == Swap.SwapStatusCode.STATUS_APPROVED) {
                swapsLookup.put(swap.getShiftId(), true);
            }
            // Add swaps if not already in uniqueIds
            if (!uniqueSwapIds.contains(swap.getId())) {
                uniqueSwapIds.add(swap.getId());
                // Swaps of any status are attached here, while only pending or approved ones set
                // the swap flag below. Shift.addSwap appends, so running this method twice on one
                // bundle adds each swap to its shift twice.
                shift = shiftLookup.get(swap.getShiftId());
                shift.addSwap(swap);
            }
        }

        for (Shift mappingShift : shifts) {
            mappingShift.setUser(userLookup.get(mappingShift.getUserId()));
            mappingShift.setPosition(positionLookup.get(mappingShift.getPositionId()));
            mappingShift.setLocation(locationLookup.get(mappingShift.getLocationId()));
            mappingShift.setSite(siteLookup.get(mappingShift.getSiteId()));
            // Uses a linear scan of deletedIds for each shift; callers filter deleted shifts with
            // isDeleted().
            mappingShift.setIsDeleted(deletedIds.contains(mappingShift.getId()));
            mappingShift.setSwapExists(
                    swapsLookup.containsKey(mappingShift.getId())
                            && swapsLookup.get(mappingShift.getId()));
        }
    }

    /**
     * Runs synchronously despite using RxJava: toBlocking().first() waits for toList(), which
     * emits one list, empty when nothing matches. It keeps assigned, unacknowledged, non-deleted
     * shifts whose start is strictly in the future. For example, an unacknowledged assigned shift
     * starting tomorrow is kept, but one that started an hour ago is not. Start dates must be
     * non-null.
     */
    public List<Shift> getAcknowledgeableShifts() {
        return Observable
                .from(getShifts())
                .filter(shift -> !shift.isOpen() && !shift.isAcknowledged() && !shift.isDeleted() && shift.getStartDate().isAfterNow())
                .toList()
                .toBlocking()
                .first();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses the generic writeList, so each element must be a type Parcel can write, such as a
     * Parcelable or a Long.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(shifts);
        dest.writeList(users);
        dest.writeList(positions);
        dest.writeList(locations);
        dest.writeList(sites);
        dest.writeList(swaps);
        dest.writeList(deletedIds);
    }

    public static final Creator<ShiftListBundle> CREATOR = new Creator<ShiftListBundle>() {
        @Override
        public ShiftListBundle createFromParcel(Parcel in) {
            return new ShiftListBundle(in);
        }

        @Override
        public ShiftListBundle[] newArray(int size) {
            return new ShiftListBundle[size];
        }
    };
}
