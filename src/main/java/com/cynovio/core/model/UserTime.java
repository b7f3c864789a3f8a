/*
 * Represents one recorded time entry for a user: the ids of the user, creator, position, location,
 * site and shift, the start and end times, notes, length and hourly rate. The related User,
 * Position, Location, Site and Shift objects sit in transient fields, which Gson skips, and are
 * attached later through setters; writeToParcel still carries them, so they survive being passed
 * between Android components. equals and hashCode use only the ids and the two floats, and copy
 * builds a shallow duplicate.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cynovio.core.model.gson.DoNotSerialize;

import org.joda.time.DateTime;

@SuppressWarnings("unused")
public class UserTime implements Parcelable {

    private long id;
    private long userId;
    // The userId of the user who created the entry.
    private long creatorId;
    private long positionId;
    private long locationId;
    private long siteId;

    /**
     * No public setter exists; within this class it is assigned only by the parcel constructor and
     * copy.
     */
    @DoNotSerialize
    private long shiftId;

    private DateTime startTime;
    private DateTime endTime;
    private String notes;
    private float length;
    private float hourlyRate;

    /**
     * Transient, so Gson ignores these five references; they stay null until a setter, the parcel
     * constructor or copy fills them.
     */
    private transient User user;
    private transient Position position;
    private transient Location location;
    private transient Site site;
    private transient Shift shift;

    public UserTime() {
    }

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public long getPositionId() {
        return positionId;
    }

    public long getLocationId() {
        return locationId;
    }

    public long getSiteId() {
        return siteId;
    }

    public long getShiftId() {
        return shiftId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public float getLength() {
        return length;
    }

    public float getHourlyRate() {
        return hourlyRate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public void setHourlyRate(float hourlyRate) {
        this.hourlyRate = hourlyRate;
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setSite(Site site) {
        this.site = site;
    }


    public Position getPosition() {
        return position;
    }

    public Location getLocation() {
        return location;
    }

    public Site getSite() {
        return site;
    }

    public Shift getShift() {
        return shift;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    /**
     * Compares the seven ids and, with Float.compare, length and hourlyRate; startTime, endTime,
     * notes and the related objects are not compared, so two entries that differ only in those
     * fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserTime)) return false;

        UserTime userTime = (UserTime) o;

        if (id != userTime.id) return false;
        if (userId != userTime.userId) return false;
        if (creatorId != userTime.creatorId) return false;
        if (positionId != userTime.positionId) return false;
        if (locationId != userTime.locationId) return false;
        if (siteId != userTime.siteId) return false;
        if (shiftId != userTime.shiftId) return false;
        if (Float.compare(userTime.length, length) != 0) return false;
        return Float.compare(userTime.hourlyRate, hourlyRate) == 0;

    }

    /**
     * Private, so creatorId can be set only from inside this class; copy uses it to carry the
     * creator across.
     */
    private void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits; e.g. id = (1L << 32) |
        // 5 gives 5 ^ 1 = 4. Each later field is then added after multiplying the running result
        // by 31.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (int) (creatorId ^ (creatorId >>> 32));
        result = 31 * result + (int) (positionId ^ (positionId >>> 32));
        result = 31 * result + (int) (locationId ^ (locationId >>> 32));
        result = 31 * result + (int) (siteId ^ (siteId >>> 32));
        result = 31 * result + (int) (shiftId ^ (shiftId >>> 32));
        // Zero, positive or negative, contributes 0; any other value contributes its raw bits from
        // Float.floatToIntBits.
        result = 31 * result + (length != +0.0f ? Float.floatToIntBits(length) : 0);
        result = 31 * result + (hourlyRate != +0.0f ? Float.floatToIntBits(hourlyRate) : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order written here is the exact order the parcel constructor reads, so adding or
        // moving a field means changing both.
        out.writeLong(this.id);
        out.writeLong(this.userId);
        out.writeLong(this.creatorId);
        out.writeLong(this.positionId);
        out.writeLong(this.locationId);
        out.writeLong(this.siteId);
        out.writeLong(this.shiftId);
        out.writeFloat(this.length);
        out.writeFloat(this.hourlyRate);
        // Any of these related objects may be null; writeParcelable records the null, and
        // readParcelable returns null for it.
        out.writeParcelable(this.position, flags);
        out.writeParcelable(this.location, flags);
        out.writeParcelable(this.site, flags);
        out.writeParcelable(this.shift, flags);
        out.writeParcelable(this.user, flags);
        // DateTime is not Parcelable, so each time travels as its ISO string, with null written
        // for a missing time; the constructor parses it back with DateTime.parse.
        out.writeString(this.startTime == null ? null : this.startTime.toString());
        out.writeString(this.endTime == null ? null : this.endTime.toString());
        out.writeString(this.notes);
    }

    public static final Creator<UserTime> CREATOR = new Creator<UserTime>() {
        @Override
        public UserTime createFromParcel(Parcel in) {
            return new UserTime(in);
        }

        @Override
        public UserTime[] newArray(int size) {
            return new UserTime[size];
        }
    };

    /**
     * Reads in writeToParcel's order: seven longs, two floats, five parcelables, then the start,
     * end and notes strings.
     */
    protected UserTime(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readLong();
        this.creatorId = in.readLong();
        this.positionId = in.readLong();
        this.locationId = in.readLong();
        this.siteId = in.readLong();
        this.shiftId = in.readLong();
        this.length = in.readFloat();
        this.hourlyRate = in.readFloat();
        this.position = in.readParcelable(Position.class.getClassLoader());
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.site = in.readParcelable(Site.class.getClassLoader());
        this.shift = in.readParcelable(Shift.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        String startTimeStr = in.readString();
        String endTimeStr = in.readString();
        // A null string restores a null time rather than being passed to DateTime.parse.
        this.startTime = startTimeStr == null ? null : new DateTime(DateTime.parse(startTimeStr));
        this.endTime = endTimeStr == null ? null : new DateTime(DateTime.parse(endTimeStr));
        this.notes = in.readString();
    }

    /**
     * Builds a shallow copy: the related objects and DateTime values are shared references, not
     * duplicates, so changing a shared Position affects both entries.
     */
    public static UserTime copy(UserTime other) {
        UserTime copy = new UserTime();

        copy.setStartTime(other.getStartTime());
        copy.setEndTime(other.getEndTime());
        copy.setId(other.getId());
        copy.setPositionId(other.getPositionId());
        copy.setLocationId(other.getLocationId());
        copy.setSiteId(other.getSiteId());
        copy.setNotes(other.getNotes());
        copy.setUserId(other.getUserId());
        // Assigned directly because shiftId has no setter.
        copy.shiftId = other.getShiftId();
        copy.setLength(other.getLength());
        copy.setHourlyRate(other.getHourlyRate());
        copy.setPosition(other.getPosition());
        copy.setLocation(other.getLocation());
        copy.setUser(other.getUser());
        copy.setSite(other.getSite());
        copy.setShift(other.getShift());
        copy.setCreatorId(other.getCreatorId());

        return copy;
    }

}
