package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A class to represent a TimePunch creation or modification request. Include any non-null
 * parameters that apply to the punch.
 */
public class TimeClockRequest implements Parcelable {

    /**
     * An identifier representing the unique time punch.
     */
    private long id;

    /** An identifier representing the location of this time punch (may be null) */
    public Long locationId;

    /** An identifier representing the selected position for this time shift (may be null) */
    public Long positionId;

    /** A string of user comments regarding this time shift (may be null) */
    public String notes;

    /** An identifier representing the selected site for this time shift (may be null) */
    public Long siteId;

    /** A list of coordinates (may be null)  */
    private List<Double> coordinates;

    /** A number representing the accuracy of the coordinates supplied (may be null) */
    private Float accuracy;

    /**
     * Constructs a time clock request representing a time clock response using the provided
     * parameters.
     *
     * @param id          the unique id representing this request
     * @param coordinates a list of coordinates
     * @param accuracy    the accuracy of corresponding coordinates
     * @param locationId  the unique identifier representing the location of this time punch
     * @param positionId  the unique identifier representing the position this time punch
     * @param notes       user comments regarding this time shift
     */
    private TimeClockRequest(long id, List<Double> coordinates, Float accuracy, Long locationId, Long positionId, String notes) {
        // Used only by the Builder. siteId is not set here and stays null.
        this.id = id;
        this.coordinates = coordinates;
        this.accuracy = accuracy;
        this.locationId = locationId;
        this.positionId = positionId;
        this.notes = notes;
    }

    /**
     * Used with the setters. Every nullable field starts null, and id starts at 0.
     */
    public TimeClockRequest(){}

    public void setId(long id) {
        this.id = id;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * True when either coordinates or a location id is present. siteId and positionId do not
     * count.
     */
    public boolean hasLocation() {
        return coordinates != null || locationId != null;
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * The read order must match writeToParcel: id, coordinates, accuracy, location id, position
     * id, notes, site id.
     */
    private TimeClockRequest(Parcel parcel) {
        this.id = parcel.readLong();
        this.coordinates = parcel.readArrayList(Double.class.getClassLoader());
        this.accuracy = (Float) parcel.readValue(Float.class.getClassLoader());
        this.locationId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.positionId = (Long) parcel.readValue(Long.class.getClassLoader());
        this.notes = parcel.readString();
        this.siteId = (Long) parcel.readValue(Long.class.getClassLoader());
    }

    /**
     * Any change to this order must be mirrored in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeList(this.coordinates);
        out.writeValue(this.accuracy);
        out.writeValue(this.locationId);
        out.writeValue(this.positionId);
        out.writeString(this.notes);
        out.writeValue(this.siteId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TimeClockRequest> CREATOR
            = new Parcelable.Creator<TimeClockRequest>() {

        @Override
        public TimeClockRequest createFromParcel(Parcel source) {
            return new TimeClockRequest(source);
        }

        @Override
        public TimeClockRequest[] newArray(int size) {
            return new TimeClockRequest[size];
        }
    };


    /**
     * The Builder has no site id option, so siteId needs setSiteId() after build().
     */
    public static class Builder {

        private long id;
        private List<Double> coordinates;
        private Float accuracy;
        private Long locationId;
        private Long positionId;
        private String notes;

        public Builder(long id) {
            this.id = id;
        }

        public Builder coordinates(List<Double> coordinates) {
            this.coordinates = coordinates;
            return this;
        }

        /**
         * Takes a primitive, so once called the value is never null. Options that are never called
         * stay null.
         */
        public Builder accuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder locationId(long locationId) {
            this.locationId = locationId;
            return this;
        }

        public Builder positionId(long positionId) {
            this.positionId = positionId;
            return this;
        }

        public Builder notes(String notes) {
            this.notes = notes;
            return this;
        }

        public TimeClockRequest build() {
            return
                    new TimeClockRequest(id, coordinates, accuracy, locationId, positionId,
                            notes);
        }
    }
}
