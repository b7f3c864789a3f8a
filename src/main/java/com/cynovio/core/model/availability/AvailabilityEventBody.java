/*
 * Holds the fields of an availability event, serialized by Gson with editableUserId under the
 * "user_id" key and passed between Android components as a Parcelable. Instances come from the
 * Builder (usually through fromEvent, which copies an AvailabilityEvent) or from the no-arg
 * constructor plus setters. Callers can then run isRecurrenceEndDateBeforeStartDate as a validity
 * check, clearRecurrence to drop the repeat, and setDateTimesToUtc to normalise zones.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.cynovio.core.model.availability;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.AvailabilityEvent;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Deprecated
public class AvailabilityEventBody implements Parcelable {

    private long id;

    private DateTime startTime;

    private DateTime endTime;

    private String recurrence;

    private DateTime recurrenceEnd;

    private int type;

    private boolean allDay = false;

    private String notes;

    /**
     * This is the only field with a Gson name override, and it is neither written to nor read from
     * a parcel, so it does not survive a parcel round trip.
     */
    @SerializedName("user_id")
    private Long editableUserId;

    public AvailabilityEventBody() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * assign values to the wrong fields.
     */
    protected AvailabilityEventBody(Parcel in) {
        id = in.readLong();
        startTime = (DateTime) in.readSerializable();
        endTime = (DateTime) in.readSerializable();
        recurrence = in.readString();
        recurrenceEnd = (DateTime) in.readSerializable();
        type = in.readInt();
        // allDay travels as one byte: 1 for true, 0 for false.
        allDay = in.readByte() != 0;
        notes = in.readString();
    }

    /**
     * Most fields go through the setters; editableUserId is never set here so it stays null, and
     * type is 0 unless the builder was given one.
     */
    private AvailabilityEventBody(Builder builder) {
        this.id = builder.id;

        setStartTime(builder.startTime);
        setEndTime(builder.endTime);
        setRecurrence(builder.recurrence);
        setRecurrenceEnd(builder.recurrenceEnd);
        this.type = builder.type;
        setAllDay(builder.allDay);
        setNote(builder.note);
    }

    /**
     * The int is widened to the long id.
     */
    public void setEventId(int eventId) {
        this.id = eventId;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    /**
     * Stores only the enum's numeric id, which is what getTypeId returns and what gets parceled.
     */
    public void setType(AvailabilityEvent.Type type) {
        this.type = type.getId();
    }

    public void setNote(String notes) {
        this.notes = notes;
    }

    public void setRecurrence(String recurrence) {
        this.recurrence = recurrence;
    }

    public void setRecurrenceEnd(DateTime recurrenceEnd) {
        this.recurrenceEnd = recurrenceEnd;
    }

    public void setEditableUserId(Long editableUserId) {
        this.editableUserId = editableUserId;
    }

    public long getId() {
        return id;
    }

    public DateTime getRecurrenceEnd() {
        return recurrenceEnd;
    }

    /**
     * Returns the same field as getRecurrence.
     */
    public String getRRule() {
        return recurrence;
    }

    /**
     * An empty string still counts as a rule; only null means no recurrence.
     */
    public boolean hasRRule() {
        return recurrence != null;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public int getTypeId() {
        return type;
    }

    public String getNote() {
        return notes;
    }

    /**
     * Checks to see if the end date was set AND the end date was before the start date
     * (for making sure the model was valid)
     *
     * @return true if NOT valid, else false
     */
    public boolean isRecurrenceEndDateBeforeStartDate() {
        // A null recurrenceEnd gives false. Example: start 10:00 and recurrenceEnd 09:00 on the
        // same day gives true, while equal instants give false because isBefore is strict. With a
        // null startTime, Joda compares against the current time.
        return (recurrenceEnd != null && recurrenceEnd.isBefore(startTime));
    }

    /**
     * Clears both fields together, so afterwards hasRRule and the end-date check both report
     * false.
     */
    public void clearRecurrence() {
        recurrence = null;
        recurrenceEnd = null;
    }

    public String getRecurrence() {
        return recurrence;
    }

    public void setDateTimesToUtc() {
        // Keeps each instant but moves it into the UTC zone, e.g. 10:00 at +02:00 becomes 08:00Z.
        // startTime and endTime must be non-null here; only recurrenceEnd is null-checked.
        startTime = startTime.toDateTime(DateTimeZone.UTC);
        endTime = endTime.toDateTime(DateTimeZone.UTC);
        if (recurrenceEnd != null) {
            recurrenceEnd = recurrenceEnd.toDateTime(DateTimeZone.UTC);
        }
    }

    /**
     * Copies an AvailabilityEvent field by field through the Builder; a null recurrence end stays
     * null, and editableUserId is left unset.
     */
    public static AvailabilityEventBody fromEvent(AvailabilityEvent availabilityEvent) {
        AvailabilityEventBody.Builder builder = new AvailabilityEventBody.Builder()
                .id(availabilityEvent.getId())
                .startTime(availabilityEvent.getStartTime().toDateTime())
                .endTime(availabilityEvent.getEndTime().toDateTime())
                .recurrence(availabilityEvent.getRawRecurrence())
                .recurrenceEnd(availabilityEvent.getRecurrenceEnd() == null ? null : availabilityEvent.getRecurrenceEnd().toDateTime())
                .type(availabilityEvent.getType().getId())
                .allDay(availabilityEvent.isAllDay())
                .note(availabilityEvent.getNote());
        return builder.build();
    }


    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order; DateTimes are written as
        // Serializable objects.
        dest.writeLong(id);
        dest.writeSerializable(startTime);
        dest.writeSerializable(endTime);
        dest.writeString(recurrence);
        dest.writeSerializable(recurrenceEnd);
        dest.writeInt(type);
        dest.writeByte((byte) (allDay ? 1 : 0));
        dest.writeString(notes);
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor and to allocate typed
     * arrays.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AvailabilityEventBody> CREATOR = new Parcelable.Creator<AvailabilityEventBody>() {
        @Override
        public AvailabilityEventBody createFromParcel(Parcel in) {
            return new AvailabilityEventBody(in);
        }

        @Override
        public AvailabilityEventBody[] newArray(int size) {
            return new AvailabilityEventBody[size];
        }
    };

    /**
     * Mutable staging for the private constructor; each setter returns this for chaining, and each
     * build call returns a new instance.
     */
    public static final class Builder {
        private long id;
        private DateTime startTime;
        private DateTime endTime;
        private String recurrence;
        private DateTime recurrenceEnd;
        private int type;
        private boolean allDay;
        private String note;

        public Builder() {
        }

        public Builder id(long id) {
            this.id = id;
            return this;
        }

        public Builder startTime(DateTime startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(DateTime endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder recurrence(String recurrence) {
            this.recurrence = recurrence;
            return this;
        }

        public Builder recurrenceEnd(DateTime recurrenceEnd) {
            this.recurrenceEnd = recurrenceEnd;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder allDay(boolean allDay) {
            this.allDay = allDay;
            return this;
        }

        public Builder note(String note) {
            this.note = note;
            return this;
        }

        public AvailabilityEventBody build() {
            return new AvailabilityEventBody(this);
        }
    }
}
