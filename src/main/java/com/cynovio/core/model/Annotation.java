/*
 * Models a dated schedule note with a colour, flags and target locations, and passes it between
 * Android components as a Parcelable. A new instance covers all of today by default.
 * AnnotationList expands a multi-day note into per-day entries through copy, which records a day
 * offset that getDay adds to the start date. When a nested annotation is present, hydrate pulls
 * its fields up into this object and then drops it. The colour is kept as a string and converted
 * to and from an int colour through ColorUtils.
 */
package com.cynovio.core.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.cynovio.core.util.ColorUtils;
import com.cynovio.core.util.Hydratable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Days;

import rx.Observable;

public class Annotation implements Parcelable, Hydratable {
    private DateTime     startDate;
    private DateTime     endDate;
    private long         id;
    private long         accountId;
    private long         creatorId;
    private String       title;
    private String       color;
    private String       message;
    private boolean      allLocations;
    private List<Location> locations        = new ArrayList<>();
    private List<Long>   locationId         = new ArrayList<>();
    private boolean      businessClosed;
    private boolean      noTimeOff;
    private boolean      announcement;
    private DateTime     createdAt;
    private DateTime     updatedAt;

    /**
     * Set only by copy. Together with copyCount it marks a per-day entry of a multi-day note.
     */
    private boolean      isCopy;
    /**
     * The number of days after startDate that a copy stands for, for example 1 for the day after
     * the start.
     */
    private int          copyCount;

    /**
     * The nested annotation that hydrate copies from. The parcel methods carry it as well.
     */
    private Annotation   annotation;

    public Annotation() {
        super();

        setStartDate(new DateTime().withTimeAtStartOfDay());
        // The default span runs from midnight today to 23:59:59 today, that is midnight plus 24
        // hours minus one second.
        setEndDate(new DateTime().withTimeAtStartOfDay().plusHours(24).minusSeconds(1));
        setColor(getDefaultAnnotationColor());
        setAllLocations(false);
    }

    public static boolean isEditable(final Map headers) {
        // True only when an Allow entry exists and its text contains PATCH, so "GET, PATCH" gives
        // true. The Map is raw, so keys and values of any type are accepted.
        return headers.containsKey("Allow") && headers.get("Allow").toString().contains("PATCH");
    }

    public boolean isMultiDay() {
        // Days.daysBetween counts whole days. A start at 00:00 on the 1st and an end at 23:59:59
        // on the 3rd gives 2, so the note is multi-day. The default single-day span gives 0.
        return Days.daysBetween(startDate, endDate).getDays() > 0;
    }

    public long getElapsedDays() {
        return Days.daysBetween(startDate, endDate).getDays();
    }

    public Annotation copy(int copyCount) {
        final Annotation annotation = new Annotation();
        annotation.setColorString(color);
        annotation.setTitle(title);
        annotation.setStartDate(startDate);
        annotation.setEndDate(endDate);
        annotation.setMessage(message);
        annotation.setId(id);
        annotation.setAccountId(accountId);
        annotation.setAllLocations(allLocations);
        annotation.setNoTimeOff(noTimeOff);
        annotation.setBusinessClosed(businessClosed);
        annotation.setAnnouncement(announcement);
        // The copy receives the same locationId and locations list objects, not new lists, so a
        // change to either list shows in both annotations.
        annotation.setLocationIds(locationId);
        annotation.setLocations(locations);
        annotation.setCreatedAt(createdAt);
        annotation.setCreatorId(creatorId);
        annotation.setUpdatedAt(updatedAt);
        annotation.isCopy = true;
        annotation.copyCount = copyCount;

        return annotation;
    }

    private void setId(Long id) {
        this.id = id;
    }

    private void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    private void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    private void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    private void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    private void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    private void setColorString(String color) {
        this.color = color;
    }

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public boolean isAllLocations() {
        return allLocations;
    }

    public void setAllLocations(boolean allLocations) {
        this.allLocations = allLocations;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getCompressedTitle() {
        // Each \n or \r becomes one space, so "a\r\nb" becomes "a  b" with two spaces. A null
        // title throws here.
        return title.replaceAll("[\\n\\r]", " ");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public String getCompressedMessage() {
        return message.replaceAll("[\\n\\r]", " ");
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getColor() {
        // Parses the stored colour string. setColor stores an int as a string, so the two convert
        // back and forth through ColorUtils.
        return ColorUtils.parseColorString(this.color);
    }

    public void setColor(int color) {
        this.color = ColorUtils.getColorString(color);
    }

    private String getColorString() {
        return this.color;
    }

    public boolean isBusinessClosed() {
        return businessClosed;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setBusinessClosed(boolean businessClosed) {
        this.businessClosed = businessClosed;
    }

    public boolean isNoTimeOff() {
        return noTimeOff;
    }

    public void setNoTimeOff(boolean noTimeOff) {
        this.noTimeOff = noTimeOff;
    }

    public boolean isAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(boolean announcement) {
        this.announcement = announcement;
    }

    public List<Location> getLocations() {
        // The stored list is returned only when the note is not for all locations. Otherwise, or
        // when the list is null, a new empty list is returned, so callers never get null from this
        // method.
        if (allLocations == false && locations != null) {
            return locations;
        }

        return new ArrayList<>();
    }

    public void setLocationIds(List<Long> locationIds) {
        this.locationId = locationIds;
    }

    public List<Long> getLocationIds() {
        // When locations are present, the ids are rebuilt from them and overwrite the stored
        // locationId list. Otherwise the stored list is returned as it is, whatever setLocationIds
        // or the parcel supplied.
        if (!getLocations().isEmpty()) {
            // toBlocking().first() waits for the single collected list, so the mapping finishes
            // before the return.
            locationId = Observable.from(getLocations())
                                   .map(location -> location.getId())
                                   .toList()
                                   .toBlocking()
                                   .first();
        }

        return locationId;
    }


    @Override
    public void hydrate() {
        // Runs only once, because the nested annotation is cleared at the end and later calls then
        // do nothing.
        if (annotation != null) {
            this.announcement = annotation.isAnnouncement();
            this.allLocations = annotation.isAllLocations();
            // This goes through getLocations, so a nested note for all locations yields an empty
            // list here.
            this.locations = annotation.getLocations();
            this.id = annotation.getId();
            this.accountId = annotation.getAccountId();
            this.businessClosed = annotation.isBusinessClosed();
            this.color = annotation.getColorString();
            this.title = annotation.getTitle();
            this.message = annotation.getMessage();
            this.startDate = annotation.getStartDate();
            this.endDate = annotation.getEndDate();
            this.creatorId = annotation.getCreatorId();
            this.createdAt = annotation.getCreatedAt();
            this.updatedAt = annotation.getUpdatedAt();
            this.noTimeOff = annotation.isNoTimeOff();

            this.annotation = null;
        }
    }

    public int getDefaultAnnotationColor() {
        return Color.parseColor("#CCCCCC");
    }

    public DateTime getDay() {
        if (isCopy) {
            // For a copy, the day is startDate moved by copyCount days. A start on the 1st with
            // copyCount 2 gives midnight on the 3rd.
            return startDate.plusDays(copyCount).withTimeAtStartOfDay();
        }

        return startDate.withTimeAtStartOfDay();
    }

    public int getScheduleItemColor() {
        return Color.parseColor("#5B3B7E");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the parcel constructor exactly.
        dest.writeLong(this.id);
        dest.writeLong(this.accountId);
        dest.writeLong(this.creatorId);
        dest.writeByte(this.allLocations ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.color);
        dest.writeByte(this.businessClosed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.noTimeOff ? (byte) 1 : (byte) 0);
        dest.writeByte(this.announcement ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCopy ? (byte) 1 : (byte) 0);
        dest.writeInt(this.copyCount);
        dest.writeParcelable(this.annotation, flags);
        dest.writeTypedList(this.locations);
        // startDate and endDate are written with toString and parsed back with DateTime.parse, so
        // both must be non-null when this object is parceled.
        dest.writeString(this.startDate.toString());
        dest.writeString(this.endDate.toString());
        // A null createdAt or updatedAt travels as a null string, and the reader turns it back
        // into null.
        dest.writeString(this.createdAt == null ? null : this.createdAt.toString());
        dest.writeString(this.updatedAt == null ? null : this.updatedAt.toString());
        dest.writeList(this.locationId);
    }

    protected Annotation(Parcel in) {
        this.id = in.readLong();
        this.accountId = in.readLong();
        this.creatorId = in.readLong();
        this.allLocations = in.readByte() != 0;
        this.title = in.readString();
        this.message = in.readString();
        this.color = in.readString();
        this.businessClosed = in.readByte() != 0;
        this.noTimeOff = in.readByte() != 0;
        this.announcement = in.readByte() != 0;
        this.isCopy = in.readByte() != 0;
        this.copyCount = in.readInt();
        this.annotation = in.readParcelable(Annotation.class.getClassLoader());
        this.locations = in.createTypedArrayList(Location.CREATOR);
        this.startDate = DateTime.parse(in.readString());
        this.endDate = DateTime.parse(in.readString());
        final String createdAt = in.readString();
        this.createdAt = createdAt == null ? null : DateTime.parse(createdAt);
        final String updatedAt = in.readString();
        this.updatedAt = updatedAt == null ? null : DateTime.parse(updatedAt);
        this.locationId = in.readArrayList(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<Annotation> CREATOR = new Parcelable.Creator<Annotation>() {
        @Override
        public Annotation createFromParcel(Parcel source) {
            return new Annotation(source);
        }

        @Override
        public Annotation[] newArray(int size) {
            return new Annotation[size];
        }
    };
}
