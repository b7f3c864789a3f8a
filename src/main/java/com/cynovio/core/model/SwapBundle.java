package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class wraps a set of arrays for Users and Shifts that
 * may come along with a {@link Swap}
 */
@Deprecated
public class SwapBundle implements Parcelable {


    /**
     * The Swap that all the objects in this bundle relate to.
     */
    @SerializedName("swap")
    private Swap mSwap;

    /**
     * List of all shifts requested, if any
     */
    @SerializedName("shifts")
    private List<Shift> mShifts;

    /**
     * List of requested users, if any
     */
    @SerializedName("users")
    private List<User> mUsers;

    /**
     * List of requested locations, if any
     */
    @SerializedName("locations")
    private List<Location> mLocations;

    /**
     * List of requested positions, if any
     */
    @SerializedName("positions")
    private List<Position> mPositions;

    /**
     * Messages related to this swap
     */
    private List<Message> messages;

    /**
     * Gson uses this constructor when deserializing, so any list missing from the JSON keeps its
     * empty value here.
     */
    @SuppressWarnings("unused")
    public SwapBundle() {
        mSwap = null;
        mShifts = new ArrayList<>();
        mUsers = new ArrayList<>();
        mLocations = new ArrayList<>();
        mPositions = new ArrayList<>();
        messages = new ArrayList<>();
    }

    /**
     * Stores the given lists by reference. messages stays null here, and getMessages() creates it
     * on first access.
     */
    protected SwapBundle(
            Swap swap,
            List<Shift> shifts,
            List<User> users,
            List<Location> locations,
            List<Position> positions
    ) {
        mSwap = swap;
        mShifts = shifts;
        mUsers = users;
        mLocations = locations;
        mPositions = positions;
    }


    public Swap getSwap() {
        return mSwap;
    }
    /**
     * Always a one-element list holding the bundle's swap, even when that swap is null.
     */
    public List<Swap> getSwaps() {
        List<Swap> swaps = new ArrayList<>();
        swaps.add(getSwap());
        return swaps;
    }

    /**
     * Creates the backing list on first access if it is absent, then returns a read-only view, so
     * callers cannot add or remove shifts through it.
     */
    public List<Shift> getShifts() {
        if(mShifts == null) {
            mShifts = new ArrayList<>();
        }
        return Collections.unmodifiableList(mShifts);
    }

    public List<User> getUsers() {
        if(mUsers == null) {
            mUsers = new ArrayList<>();
        }
        return Collections.unmodifiableList(mUsers);
    }

    /**
     * Retrieve a list of shifts that are being given to candidate users for coverage.
     * This method produces a list of each user's open shift along with an associated coverage status.
     *
     * @return list of candidate shifts paired with their status, which may be null
     */
    public List<ShiftCandidateStatusWrapper> getShiftCandidatesAndStatuses() {
        List<ShiftCandidateStatusWrapper> candidateStatuses = new ArrayList<>();
        // With no swap, an empty list stands in. getStatuses() may still return null, which the
        // loop below checks.
        List<SwapUserShiftStatus> swapShiftStatuses = mSwap!=null?mSwap.getStatuses():new ArrayList<SwapUserShiftStatus>();
        long swappingShift = mSwap != null ? mSwap.getShiftId() : 0;
        //Start with a list of each swap possible across all coverage candidates.
        for(Shift possibleShift: getShifts()) {
            //Ignore if the shift corresponding to our current swap.
            if(mSwap != null && possibleShift.getId() == swappingShift) {
                continue;
            }

            // When no status matches, the shift is still added with a null status. Every shift
            // except the swapping one therefore appears once, and the first matching status wins.
            SwapUserShiftStatus status = null;
            if(swapShiftStatuses != null) {
                //Find the matching swap-shift
                for(SwapUserShiftStatus needle: swapShiftStatuses) {
                    if (needle.getShiftId() == possibleShift.getId()) {
                        status = needle;
                        break;
                    }
                }
            }

            candidateStatuses.add(new ShiftCandidateStatusWrapper(possibleShift, status));
        }

        return candidateStatuses;
    }

    /**
     * Generates a list of each coverage candidate user's pending status. This is used to display the status
     * of each coverage candidate.
     *
     * @return list of users that have a status, paired with that status
     */
    public List<UserCandidateStatusWrapper> getUserCandidatesAndStatuses() {
        List<UserCandidateStatusWrapper> userStatuses = new ArrayList<>();
        List<SwapUserShiftStatus> swapShiftStatuses = mSwap!=null?mSwap.getStatuses():new ArrayList<SwapUserShiftStatus>();

        // A null status list yields an empty result.
        if (swapShiftStatuses == null) return userStatuses;

        for(User user: getUsers()) {
            //Find a matching user status in our swap's statuses
            SwapUserShiftStatus status = null;
            for(SwapUserShiftStatus needle: swapShiftStatuses) {
                if(needle.getUserId() == user.getId()) {
                    status = needle;
                    break;
                }
            }

            // Users with no matching status are left out, unlike the shift variant, which keeps
            // shifts paired with a null status.
            if(status!= null) {
                userStatuses.add(new UserCandidateStatusWrapper(user, status));
            }
        }

        return userStatuses;
    }

    public List<Location> getLocations() {
        if(mLocations == null) {
            mLocations = new ArrayList<>();
        }
        return Collections.unmodifiableList(mLocations);
    }

    /** Get a list of positions, or an empty list */
    public List<Position> getPositions() {
        // Unlike the other getters, a missing list is not stored. Each call returns a fresh empty
        // view.
        if (mPositions == null) {
            return Collections.unmodifiableList(new ArrayList<Position>());
        }
        return Collections.unmodifiableList(mPositions);
    }

    /**
     * Create a map of user_id -> User objects, convenience method
     *
     * @return the user ID mapping
     */
    public Map<Long, User> getUserMap() {
        // A later user with the same id overwrites an earlier one, so the last one wins. The other
        // id maps below follow the same rule.
        Map<Long, User> map = new HashMap<>();
        for(User user: getUsers()) {
            map.put(user.getId(), user);
        }
        return map;
    }

    /**
     * Create a map of shift_id -> Shift objects, convenience method
     *
     * @return the shift ID mapping
     */
    public Map<Long, Shift> getShiftMap() {
        Map<Long, Shift> map = new HashMap<>();
        for(Shift shift: getShifts()) {
            map.put(shift.getId(), shift);
        }
        return map;
    }

    /**
     * Create a map of location_id -> Location objects, convenience method
     *
     * @return the location ID mapping
     */
    public Map<Long, Location> getLocationMap() {
        Map<Long, Location> map = new HashMap<>();
        for(Location location : getLocations()) {
            map.put(location.getId(), location);
        }
        return map;
    }

    /**
     * Create a map of position_id -> Position objects, convenience method
     *
     * @return the position ID mapping
     */
    public Map<Long, Position> getPositionMap() {
        Map<Long, Position> map = new HashMap<>();
        for(Position position: getPositions()) {
            map.put(position.getId(), position);
        }
        return map;
    }

    /**
     * Go through and map all the swap shifts to relevant objects. Shifts will have any new coverage swaps
     * applied. <br>
     * Relevant shifts will have their user field set to the new swapped User
     * Relevant shifts will have their location field set to the associated Location
     * Relevant shifts will have their position field set to the associated Position
     */
    public void mapSwapRelatedObjects() {
        Map<Long, User> userMap = getUserMap();
        Map<Long, Position> positionMap = getPositionMap();
        Map<Long, Location> locationMap = getLocationMap();
        // Keyed by shift id. When several statuses share a shift id, the last one in the list is
        // kept.
        Map<Long, SwapUserShiftStatus> coverageMap = new HashMap<>();

        List<SwapUserShiftStatus> swapShiftStatuses = getSwap()!=null?getSwap().getStatuses():new ArrayList<SwapUserShiftStatus>();

        if (swapShiftStatuses != null) {
            for (SwapUserShiftStatus shiftStatus: swapShiftStatuses) {
                coverageMap.put(shiftStatus.getShiftId(), shiftStatus);
            }
        }

        // Walks the backing list, so the Shift objects held by this bundle are updated in place.
        for(Shift shift: mShifts) {
            long userId = shift.getUserId();
            //If there was a swap, figure it out
            if(getSwap() != null && shift.getId() == getSwap().getAcceptingId() && coverageMap.containsKey(shift.getId())) {
                // Only the shift whose id equals the swap's accepting id takes the user from its
                // status entry. All other shifts keep their own user id.
                userId = coverageMap.get(shift.getId()).getUserId();
            }

            // Ids not present in the bundle look up null, so the user, location or position is set
            // to null.
            shift.setUser(userMap.get(userId));
            shift.setLocation(locationMap.get(shift.getLocationId()));
            shift.setPosition(positionMap.get(shift.getPositionId()));
        }
    }

    public Swap getSwapForShift(Shift shift) {
        return getSwapForShiftWithId(shift.getId());
    }

    /**
     * Retrieves the shift swap object associated with an open or swapped shift ID.
     *
     * @param shiftId the shift ID to get the swap by
     * @return The shift swap associated with the provided shiftId, otherwise null if a swap does not exist.
     */
    public Swap getSwapForShiftWithId(long shiftId) {
        // getSwaps() holds only the bundle's swap, so only that swap is checked. A canceled swap
        // counts as no swap.
        for(Swap swap: getSwaps()) {
            if(swap != null && swap.getShiftId() == shiftId && swap.getStatus() != Swap.SwapStatusCode.STATUS_CANCELED) {
                return swap;
            }
        }
        return null;
    }

    /**
     * Groups messages by swap id in getMessages() order and skips swap id 0. For example, messages
     * with swap ids 5, 0, 5 give {5: [first, third]}.
     */
    public Map<Long, List<Message>> getMessagesForSwaps() {
        HashMap<Long, List<Message>> swapMessages = new HashMap<>();
        List<Message> swapMsgs;
        for (Message message : getMessages()) {
            long swapId = message.getSwapId();
            if (swapId != 0) {
                swapMsgs = new ArrayList<>();
                if (!swapMessages.containsKey(swapId)) {
                    swapMessages.put(swapId, swapMsgs);
                } else {
                    swapMsgs = swapMessages.get(swapId);
                }

                swapMsgs.add(message);
                swapMessages.put(swapId, swapMsgs);
            }
        }

        return swapMessages;
    }

    public List<Message> getMessages() {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return Collections.unmodifiableList(messages);
    }

    /**
     * The read order must match writeToParcel exactly: swap, shifts, users, locations, positions,
     * messages.
     */
    private SwapBundle(Parcel parcel) {
        mSwap = parcel.readParcelable(Swap.class.getClassLoader());
        mShifts = parcel.createTypedArrayList(Shift.CREATOR);
        mUsers = parcel.createTypedArrayList(User.CREATOR);
        mLocations = parcel.createTypedArrayList(Location.CREATOR);
        mPositions = parcel.createTypedArrayList(Position.CREATOR);
        messages = parcel.createTypedArrayList(Message.CREATOR);
    }

    /**
     * Any change to this order needs the same change in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mSwap, flags);
        dest.writeTypedList(mShifts);
        dest.writeTypedList(mUsers);
        dest.writeTypedList(mLocations);
        dest.writeTypedList(mPositions);
        dest.writeTypedList(messages);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SwapBundle> CREATOR
            = new Parcelable.Creator<SwapBundle>() {

        @Override
        public SwapBundle createFromParcel(Parcel source) {
            return new SwapBundle(source);
        }

        @Override
        public SwapBundle[] newArray(int size) {
            return new SwapBundle[size];
        }
    };


    /**
     * A bundle always holds a single swap.
     * @return the number of swaps in this bundle
     */
    public int getNumSwaps() { return 1; }


    /**
     * Builds a bundle around a single swap.
     */
    public static class Builder {
        /**
         * The lists default to empty so build() passes no null unless a setter was given one.
         * Setters keep the caller's list reference.
         */
        private Swap swap;
        private List<Shift> shifts;
        private List<Location> locations;
        private List<Position> positions;
        private List<User> users;

        public Builder(Swap swap) {
            this.swap = swap;
            this.shifts = new LinkedList<>();
            this.locations = new LinkedList<>();
            this.positions = new LinkedList<>();
            this.users = new LinkedList<>();
        }

        public Builder setShifts(List<Shift> shifts) {
            this.shifts = shifts;
            return this;
        }

        public Builder setLocations(List<Location> locations) {
            this.locations = locations;
            return this;
        }

        public Builder setPositions(List<Position> positions) {
            this.positions = positions;
            return this;
        }

        public Builder setUsers(List<User> users) {
            this.users = users;
            return this;
        }

        public SwapBundle build() {
            return
                    new SwapBundle(swap, shifts, users, locations, positions);
        }
    }
}
