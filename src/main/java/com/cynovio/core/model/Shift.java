/*
 * Holds one scheduled shift as read by Gson from API JSON, plus related objects that are attached
 * after parsing. When the JSON nests the shift under a "shift" key, hydrate() copies that inner
 * object's fields onto this one and then drops it. mapRelatedObjects() resolves the transient
 * user, position, location and site by id from the side-loaded lists and flags whether a pending
 * or approved swap exists. ShiftListBundle does the same for whole lists through the
 * package-private setters. The colour is kept as a hex string and converted to and from Android
 * colour ints. writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.cynovio.core.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.gson.DoNotSerialize;
import com.cynovio.core.util.Hydratable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

/**
 * This class represents a Shift entity. It provides helper
 * getters and setters to make it easy to work with API requests.
 */
@Deprecated
public class Shift implements Hydratable, Parcelable {

    /**
     * Tag for the log line written when a stored colour string cannot be parsed.
     */
    private static final String LOGTAG = Shift.class.getSimpleName();

    @SerializedName("id")
    private long mId;

    @SerializedName("account_id")
    private long mAccountId;

    @SerializedName("user_id")
    private long mUserId;

    @SerializedName("location_id")
    private long mLocationId;

    @SerializedName("position_id")
    private long mPositionId;

    @SerializedName("site_id")
    private long mSiteId;

    @SerializedName("instances")
    private int instances;

    @SerializedName("start_time")
    private DateTime mStartDate;

    @SerializedName("end_time")
    private DateTime mEndDate;

    @SerializedName("break_time")
    private float mBreakTime;

    @SerializedName("color")
    private String mColor;

    @SerializedName("notes")
    private String mNotes;

    @SerializedName("published")
    private boolean mPublished;

    @SerializedName("notified_at")
    private Date mNotifiedAt;

    @SerializedName("actionable")
    private boolean mActionable;

    @SerializedName("is_open")
    private boolean mOpen;

    @SerializedName("alerted")
    private boolean mAlerted;

    /**
     * Integer flag from JSON; isShared() treats only the value 1 as shared, and only for open
     * shifts.
     */
    @SerializedName("is_shared")
    private int isShared;

    /**
     * Stored as an int; isAcknowledged() counts any nonzero value as acknowledged.
     */
    @SerializedName("acknowledged")
    private int mAcknowledged;

    @SerializedName("acknowledged_at")
    private DateTime mAcknowledgedAt;

    @SerializedName("creator_id")
    private long mCreatorId;

    @SerializedName("linked_users")
    private List<Long> mLinkedUsers;

    @SerializedName("requires_openshift_approval")
    private boolean mRequiresOpenShiftApproval;

    @SerializedName("published_date")
    private DateTime mPublishedAt;

    /**
     * Nested form of the payload: when the JSON carries the shift under a "shift" key, Gson fills
     * this, and hydrate() later copies its fields up and clears it.
     */
    @SerializedName("shift")
    @DoNotSerialize
    private Shift mShiftObject;

    @SerializedName("created_at")
    private DateTime mCreatedAt;

    @SerializedName("updated_at")
    private DateTime mUpdatedAt;

    /**
     * Has no SerializedName, so Gson maps it from the JSON key "breaks"; it may stay null until
     * getBreaks() swaps in an empty list.
     */
    private List<Break> breaks;

    @DoNotSerialize
    private List<String> tagIds;

    /**
     * Transient, so Gson neither reads nor writes these. They are filled by mapRelatedObjects, by
     * ShiftListBundle or from a Parcel, and stay null when no matching id is found.
     */
    private transient Position position;
    private transient Location location;
    private transient User user;
    private transient Site site;
    private transient boolean isDeleted;
    private transient boolean swapExists;

    /**
     * Side-loaded objects that mapRelatedObjects searches by id. They start empty, so when the
     * JSON lacks them the lookup loops run zero times.
     */
    private List<User> users = new ArrayList<>();
    private List<Location> locations = new ArrayList<>();
    private List<Site> sites = new ArrayList<>();
    private List<Position> positions = new ArrayList<>();
    private List<Swap> swaps = new ArrayList<>();

    public Shift() {

    }

    /**
     * Builds a non-open shift for the given user, converting each java.util.Date to a Joda
     * DateTime in the default time zone.
     */
    public Shift(Date start, Date end, long locationId, long userId) {
        mStartDate = new DateTime(start);
        mEndDate = new DateTime(end);
        mLocationId = locationId;
        mUserId = userId;
    }

    /**
     * Builds an open shift with no user; the int location widens to the long id.
     */
    public Shift(DateTime startDate, DateTime endDate, int location) {
        mStartDate = startDate;
        mEndDate = endDate;
        mLocationId = location;
        mOpen = true;
    }

    /**
     * Replaces a null list with an empty one, so callers never get null. It returns a read-only
     * view, so adding or removing through it throws UnsupportedOperationException; setBreaks
     * stores the given list itself.
     */
    public List<Break> getBreaks() {
        if (breaks == null) {
            breaks = new ArrayList<>();
        }
        return Collections.unmodifiableList(breaks);
    }

    public void setBreaks(List<Break> breaks) {
        this.breaks = breaks;
    }

    public long getAccountId() {
        return mAccountId;
    }

    public void setAccountId(long accountId) {
        this.mAccountId = accountId;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    public List<Long> getLinkedUsers() {
        return mLinkedUsers;
    }

    public void setLinkedUsers(List<Long> mLinkedUsers) {
        this.mLinkedUsers = mLinkedUsers;
    }

    public boolean getRequiresOpenshiftApproval() {
        return mRequiresOpenShiftApproval;
    }

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setRequiresOpenshiftApproval(Boolean mOpenShiftApproval) {
        this.mRequiresOpenShiftApproval = mOpenShiftApproval;
    }

    public long getCreatorId() {
        return mCreatorId;
    }

    public void setCreatorId(long mCreatorId) {
        this.mCreatorId = mCreatorId;
    }

    public long getLocationId() {
        return mLocationId;
    }

    public void setLocationId(long locationId) {
        this.mLocationId = locationId;
    }

    public long getPositionId() {
        return mPositionId;
    }

    public void setPositionId(long positionId) {
        this.mPositionId = positionId;
    }

    public long getSiteId() {
        return mSiteId;
    }

    public void setSiteId(long siteId) {
        this.mSiteId = siteId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public DateTime getStartDate() {
        return mStartDate;
    }

    public void setStartDate(DateTime startDate) {
        this.mStartDate = startDate;
    }

    public DateTime getEndDate() {
        return mEndDate;
    }

    public void setEndDate(DateTime endDate) {
        this.mEndDate = endDate;
    }

    public float getBreakTime() {
        return mBreakTime;
    }

    public void setBreakTime(float breakTime) {
        this.mBreakTime = breakTime;
    }

    /**
     * Converts the stored hex string on every call; null, empty and unparseable strings all give 0
     * (see parseColor).
     */
    public int getColor() {
        return parseColor(mColor);
    }

    public String getColorString() {
        return mColor;
    }

    public void setColorString(String color) {
        this.mColor = color;
    }

    public String getDetail() {
        return null;
    }

    public String getHeader() {
        return null;
    }

    /**
     * Keeps only the low 24 bits, so alpha is dropped. For example, 0xFF3366CC becomes "#3366CC",
     * and 0x803366CC gives the same string; getColor() then returns the opaque 0xFF3366CC.
     */
    public void setColor(int color) {
        mColor = String.format("#%06X", (0xFFFFFF & color));
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        this.mNotes = notes;
    }

    public boolean isPublished() {
        return mPublished;
    }

    public DateTime getPublishedAt() {
        return mPublishedAt;
    }

    public void setPublishedAt(DateTime publishedAt) {
        this.mPublishedAt = publishedAt;
    }

    public void setPublished(boolean published) {
        this.mPublished = published;
    }

    public Date getNotifiedAt() {
        return mNotifiedAt;
    }

    public void setNotifiedAt(Date notifiedAt) {
        this.mNotifiedAt = notifiedAt;
    }

    /**
     * Wraps the nullable Date in a Joda DateTime in the default zone, and passes null through.
     */
    public DateTime getNotifiedAtDateTime() {
        if (mNotifiedAt != null) {
            return new DateTime(mNotifiedAt);
        } else {
            return null;
        }
    }

    public DateTime getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.mCreatedAt = createdAt;
    }

    public DateTime getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.mUpdatedAt = updatedAt;
    }

    public boolean isActionable() {
        return mActionable;
    }

    public boolean isOpen() {
        return mOpen;
    }

    public void setOpen(boolean open) {
        mOpen = open;
    }

    /**
     * Open shifts use the JSON flag. Otherwise the shift counts as shared when its location id is
     * not among the assigned user's locations, so user must already be set (by mapRelatedObjects
     * or ShiftListBundle) or this throws NullPointerException.
     */
    public boolean isShared() {
        if (isOpen()) {
            return isShared == 1;
        } else {
            return !user.getLocations().contains(getLocationId());
        }
    }

    public boolean isAlerted() {
        return mAlerted;
    }

    public void setInstances(int instances) {//nop
    }

    public long getId() {
        return mId;
    }

    public DateTime getStartTime() {
        return mStartDate;
    }

    /**
     * Accepts colour strings with or without the leading "#": "3366CC" becomes "#3366CC" before
     * parsing. Null or empty input returns 0 without logging. A string that Color.parseColor
     * rejects is logged and also yields 0, which is fully transparent black.
     */
    public int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return 0;
        }

        if (!color.contains("#")) {
            color = "#" + color;
        }
        int parsedColor = 0;
        try {
            parsedColor = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            Log.e(LOGTAG, "Unable to parse color: " + color + ". " +
                    "0 will be returned for this color.");
        }
        return parsedColor;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public User getUser() {
        return user;
    }

    void setUser(final User user) {
        this.user = user;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(final Location location) {
        this.location = location;
    }

    public void setPosition(final Position position) {
        this.position = position;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(final Site site) {
        this.site = site;
    }

    public int getColorInt() {
        return getColor();
    }

    public Position getPosition() {
        return position;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    void setIsDeleted(final boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean swapExists() {
        return swapExists;
    }

    void setSwapExists(boolean swapExists) {
        this.swapExists = swapExists;
    }

    public void addSwap(Swap swap) {
        swaps.add(swap);
    }

    /**
     * Precondition: at least one swap has been added (check hasSwaps()); otherwise get(0) throws
     * IndexOutOfBoundsException.
     */
    public Swap getFirstSwap() {
        return swaps.get(0);
    }

    public boolean isAcknowledged() {
        return mAcknowledged != 0;
    }

    public void setAcknowledged(int nameId) {
        this.mAcknowledged = nameId;
    }

    public DateTime getAcknowledgedAt() {
        return mAcknowledgedAt;
    }

    public void setAcknowledgedAt(DateTime acknowledgedAt) {
        this.mAcknowledgedAt = acknowledgedAt;
    }

    public void setAsConfirmed() {
        mAcknowledged = 0;
    }

    /**
     * Compares epoch millis with the current clock, so a shift starting exactly now has not
     * started yet; the start date must be non-null.
     */
    public boolean hasStarted() {
        BaseDateTime now = new DateTime();
        return getStartDate().getMillis() < now.getMillis();
    }

    public void setActionable(boolean actionable) {
        this.mActionable = actionable;
    }

    /**
     * Flattens the nested "shift" payload by copying its ids, times, flags and breaks onto this
     * object, then clears mShiftObject so a second call does nothing. Fields not listed here keep
     * the outer object's values; these include creator, linked users, acknowledged-at,
     * published-at, created and updated times, and the shared flag.
     */
    @Override
    public void hydrate() {
        if (mShiftObject != null) {
            mId = mShiftObject.mId;
            mAccountId = mShiftObject.mAccountId;
            mUserId = mShiftObject.mUserId;
            mLocationId = mShiftObject.mLocationId;
            mPositionId = mShiftObject.mPositionId;
            mSiteId = mShiftObject.mSiteId;
            mStartDate = mShiftObject.mStartDate;
            mEndDate = mShiftObject.mEndDate;
            mBreakTime = mShiftObject.mBreakTime;
            mColor = mShiftObject.mColor;
            mNotes = mShiftObject.mNotes;
            mPublished = mShiftObject.mPublished;
            mRequiresOpenShiftApproval = mShiftObject.mRequiresOpenShiftApproval;
            mNotifiedAt = mShiftObject.mNotifiedAt;
            mActionable = mShiftObject.mActionable;
            mOpen = mShiftObject.mOpen;
            mAlerted = mShiftObject.mAlerted;
            mAcknowledged = mShiftObject.mAcknowledged;
            // getBreaks() turns a null inner list into an empty one and returns a read-only view,
            // so breaks is non-null after hydrate and cannot be modified through this reference.
            breaks = mShiftObject.getBreaks();
            instances = mShiftObject.instances;
            mShiftObject = null;
        }
    }

    /**
     * Returns midnight at the start of the shift's day, in the start date's own time zone; the
     * start date must be non-null.
     */
    public DateTime getDay() {
        return mStartDate.withTimeAtStartOfDay();
    }

    public int getScheduleItemColor() {
        return getColor();
    }

    public Integer getInstances() {
        return instances;
    }

    public boolean hasSwaps() {
        return !swaps.isEmpty();
    }

    /**
     * Builds id maps from the side-loaded lists, where a later entry with the same id replaces an
     * earlier one. It then looks up this shift's user, position, location and site; an id with no
     * match yields null.
     */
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


        // Only pending or approved swaps mark their shift. The stored value is always true, so
        // only the key's presence matters, and the containsKey check below avoids unboxing a null
        // for ids that were never added.
        Map<Long, Boolean> swapsLookup = new HashMap<>();
        for (Swap swap : swaps) {
            if (swap.getStatus() == Swap.SwapStatusCode.STATUS_PENDING
                    || swap.getStatus() == Swap.SwapStatusCode.STATUS_APPROVED) {
                swapsLookup.put(swap.getShiftId(), true);
            }
        }

        setUser(userLookup.get(getUserId()));
        setPosition(positionLookup.get(getPositionId()));
        setLocation(locationLookup.get(getLocationId()));
        setSite(siteLookup.get(getSiteId()));
        setSwapExists(swapsLookup.containsKey(getId()) && swapsLookup.get(getId()));
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one side must be
     * mirrored on the other, or every later field is misread.
     */
    protected Shift(Parcel in) {
        mId = in.readLong();
        mAccountId = in.readLong();
        mUserId = in.readLong();
        mLocationId = in.readLong();
        mPositionId = in.readLong();
        mSiteId = in.readLong();
        instances = in.readInt();
        // Joda DateTime travels through the Parcel as a Java-serialized object.
        mStartDate = (DateTime) in.readSerializable();
        mEndDate = (DateTime) in.readSerializable();
        mBreakTime = in.readFloat();
        mColor = in.readString();
        mNotes = in.readString();
        mPublished = in.readByte() != 0;
        // -1 is the marker writeToParcel uses for a null notified-at date.
        long tmpMNotifiedAt = in.readLong();
        mNotifiedAt = tmpMNotifiedAt == -1 ? null : new Date(tmpMNotifiedAt);
        mActionable = in.readByte() != 0;
        mOpen = in.readByte() != 0;
        mAlerted = in.readByte() != 0;
        mAcknowledged = in.readInt();
        users = in.createTypedArrayList(User.CREATOR);
        // Presence byte: 1 means a list follows; any other value leaves mLinkedUsers null.
        byte mLinkedUsersNotNull = in.readByte();
        if (mLinkedUsersNotNull == 1) {
            mLinkedUsers = new ArrayList<>();
            in.readList(mLinkedUsers, Long.class.getClassLoader());
        }
        mRequiresOpenShiftApproval = in.readByte() != 0;
        locations = in.createTypedArrayList(Location.CREATOR);
        sites = in.createTypedArrayList(Site.CREATOR);
        positions = in.createTypedArrayList(Position.CREATOR);
        swaps = in.createTypedArrayList(Swap.CREATOR);
        // Comes back null when a null was written, as for a shift that was hydrated before
        // parceling.
        mShiftObject = in.readParcelable(Shift.class.getClassLoader());
        breaks = in.createTypedArrayList(Break.CREATOR);
        position = in.readParcelable(Position.class.getClassLoader());
        location = in.readParcelable(Location.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        site = in.readParcelable(Site.class.getClassLoader());
        isDeleted = in.readByte() != 0;
        swapExists = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Also writes the transient related objects and flags, so a shift passed through a Parcel
     * keeps its resolved user, position, location, site, deleted flag and swap flag, which Gson
     * would not carry.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeLong(mAccountId);
        dest.writeLong(mUserId);
        dest.writeLong(mLocationId);
        dest.writeLong(mPositionId);
        dest.writeLong(mSiteId);
        dest.writeInt(instances);
        dest.writeSerializable(mStartDate);
        dest.writeSerializable(mEndDate);
        dest.writeFloat(mBreakTime);
        dest.writeString(mColor);
        dest.writeString(mNotes);
        dest.writeByte((byte) (mPublished ? 1 : 0));
        // A null date is written as -1 so the reader can restore null.
        dest.writeLong(mNotifiedAt != null ? mNotifiedAt.getTime() : -1);
        dest.writeByte((byte) (mActionable ? 1 : 0));
        dest.writeByte((byte) (mOpen ? 1 : 0));
        dest.writeByte((byte) (mAlerted ? 1 : 0));
        dest.writeInt(mAcknowledged);
        dest.writeTypedList(users);
        dest.writeByte((byte) (mLinkedUsers != null ? 1 : 0));
        if (mLinkedUsers != null) {
            dest.writeList(mLinkedUsers);
        }
        dest.writeByte((byte) (mRequiresOpenShiftApproval ? 1 : 0));
        dest.writeTypedList(locations);
        dest.writeTypedList(sites);
        dest.writeTypedList(positions);
        dest.writeTypedList(swaps);
        dest.writeParcelable(mShiftObject, flags);
        dest.writeTypedList(breaks);
        dest.writeParcelable(position, flags);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(user, flags);
        dest.writeParcelable(site, flags);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (swapExists ? 1 : 0));
    }

    /**
     * Android uses this to rebuild shifts, including nested ones read through readParcelable.
     */
    public static final Parcelable.Creator<Shift> CREATOR = new Parcelable.Creator<Shift>() {
        @Override
        public Shift createFromParcel(Parcel in) {
            return new Shift(in);
        }

        @Override
        public Shift[] newArray(int size) {
            return new Shift[size];
        }
    };
}
