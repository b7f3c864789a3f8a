/*
 * Models one availability entry: a start and end time, a type stored as an integer id, notes, an
 * all-day flag and an optional recurrence kept as raw iCal RRULE text. The Builder fills the
 * fields, and when it has a Frequency the rule text is generated through biweekly's
 * RecurrenceRuleScribe. getRecurrence parses that text back into a Recurrence, and getExDates
 * reads dates that follow an EXDATE= marker inside the same string. Instances cross process
 * boundaries through Parcelable, and the constructor that reads a Parcel must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.cynovio.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import biweekly.ICalVersion;
import biweekly.io.ParseContext;
import biweekly.io.TimezoneInfo;
import biweekly.io.WriteContext;
import biweekly.io.scribe.property.ICalPropertyScribe;
import biweekly.io.scribe.property.RecurrenceRuleScribe;
import biweekly.parameter.ICalParameters;
import biweekly.property.RecurrenceRule;
import biweekly.util.Recurrence;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.gson.DoNotSerialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

@Deprecated
public class AvailabilityEvent implements Parcelable {
    private long id;
    private long accountId;
    private long userId;
    private String loginId;
    private DateTime startTime;
    private DateTime endTime;
    private String recurrence;
    private DateTime recurrenceEnd;
    /**
     * Holds the numeric id of a Type rather than the enum, and getType maps it back.
     */
    private int type;
    private String notes;
    private boolean allDay = false;
    private DateTime createdAt;
    private DateTime updatedAt;

    /**
     * Set from the builder's startDate or by copy, and carried through the Parcel, but marked with
     * the project's DoNotSerialize annotation, unlike every other field.
     */
    @DoNotSerialize
    private DateTime eventDate;

    public static final Creator<AvailabilityEvent> CREATOR = new Creator<AvailabilityEvent>() {
        @Override
        public AvailabilityEvent createFromParcel(Parcel source) {
            return new AvailabilityEvent(source);
        }

        @Override
        public AvailabilityEvent[] newArray(int size) {
            return new AvailabilityEvent[size];
        }
    };

    public AvailabilityEvent() {
    }

    /**
     * Reads in the same order writeToParcel writes: three longs, three strings, the all-day byte,
     * three date strings, the type int, then the event date string. Any change to one side must be
     * mirrored on the other, or later fields read the wrong bytes.
     */
    protected AvailabilityEvent(Parcel in) {
        this.id = in.readLong();
        this.accountId = in.readLong();
        this.userId = in.readLong();
        this.loginId = in.readString();
        this.recurrence = in.readString();
        this.notes = in.readString();
        this.allDay = in.readByte() != 0;

        String startDateString = in.readString();
        String endDateString = in.readString();
        String recurrenceEndString = in.readString();
        // A null string stands for a null date; otherwise the text is the DateTime.toString output
        // written by writeToParcel.
        this.startTime = startDateString == null ? null : new DateTime(DateTime.parse(startDateString));
        this.endTime = endDateString == null ? null : new DateTime(DateTime.parse(endDateString));
        this.recurrenceEnd = recurrenceEndString == null ? null : new DateTime(DateTime.parse(recurrenceEndString));

        this.type = in.readInt();

        String eventDate = in.readString();
        this.eventDate = eventDate != null ? new DateTime(DateTime.parse(eventDate)) : null;
    }

    public AvailabilityEvent(Builder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        // The recurrence end must be assigned before setRecurrence runs below, because
        // createRecurrence reads this field to add an UNTIL limit to the generated rule.
        this.recurrenceEnd = builder.endDate;
        this.notes = builder.note;
        this.allDay = builder.isAllDayPreference;
        this.eventDate = builder.startDate;

        // A builder without a type stores NO_TYPE's id, -1, instead of the int default 0.
        this.type = (builder.type == null ? Type.NO_TYPE : builder.type).getId();

        // A Frequency wins over raw rule text: the raw builder recurrence is only used when no
        // frequency was given.
        if (builder.frequency != null) {
            this.setRecurrence(builder.frequency, builder.days);
        }

        if (builder.recurrence != null && builder.frequency == null) {
            this.recurrence = builder.recurrence;
        }

        // The builder uses -1 to mean "no id given", so the id stays 0 and isNew reports true.
        if (builder.id != -1) {
            this.id = builder.id;
        }
    }

    // ---------- Properties ----------

    public void setEventId(int eventId) {
        this.id = eventId;
    }

    public long getId() {
        return this.id;
    }

    public long getAccountId() {
        return this.accountId;
    }

    public long getUserId() { return this.userId; }

    public String getLoginId() {
        return this.loginId;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public void setUserId(long userId) { this.userId = userId; }

    public DateTime getRecurrenceEnd() {
        return recurrenceEnd;
    }

    /**
     * Takes the text after the first "EXDATE=" (parts[1]), splits it on commas with any
     * surrounding whitespace, and parses each piece in the basic ISO form without millis
     * (yyyyMMdd'T'HHmmss plus offset). For example, two comma-separated values give two entries.
     * Each entry is truncated to the start of its day. Without a rule or marker the list is empty.
     */
    public List<DateTime> getExDates() {
        List<DateTime> exDates = new ArrayList<>();
        if (this.recurrence != null && this.recurrence.contains("EXDATE")) {
            String[] parts = this.recurrence.split("EXDATE=");
            List<String> exDateStrings = Arrays.asList(parts[1].split("\\s*,\\s*"));
            for (String s : exDateStrings) {
                exDates.add(ISODateTimeFormat.basicDateTimeNoMillis().parseDateTime(s).withTimeAtStartOfDay());
            }
        }

        return exDates;
    }

    public void setRecurrenceEnd(DateTime recurrenceEnd) {
        this.recurrenceEnd = recurrenceEnd;
    }

    /**
     * Any stored id other than 1 or 2 comes back as NO_TYPE.
     */
    public Type getType() {
        if (this.type == Type.PREFERRED.getId()) {
            return Type.PREFERRED;
        }
        if (this.type == Type.UNAVAILABLE.getId()) {
            return Type.UNAVAILABLE;
        }

        return Type.NO_TYPE;
    }

    public void setType(Type type) {
        this.type = type.getId();
    }

    public String getNote() {
        return notes;
    }

    public void setNote(String notes) {
        this.notes = notes;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public DateTime getEventDate() {
        return eventDate;
    }

    public void setEventDate(DateTime eventDate) {
        this.eventDate = eventDate;
    }


    // ---------- Recurrence -----------

    /**
     * @return An object representing the iCal recurrence rule.
     */
    public Recurrence getRecurrence() {
        // Parses the raw text as an iCal 2.0 RRULE with empty parameters and no explicit data
        // type, and returns null when no rule is set. The text is parsed again on every call.
        if (recurrence != null) {
            ICalPropertyScribe scribe = new RecurrenceRuleScribe();
            ParseContext parseContext = new ParseContext();
            parseContext.setVersion(ICalVersion.V2_0);
            RecurrenceRule rrule = (RecurrenceRule) scribe.parseText(recurrence, null, new ICalParameters(), parseContext);
            return rrule.getValue();
        }
        return null;
    }

    /**
     * Generates the iCal recurrence rule using the provided parameters.
     */
    public void setRecurrence(Frequency frequency, List<biweekly.util.DayOfWeek> days) {
        Recurrence r = createRecurrence(frequency, days);
        RecurrenceRule rrule = new RecurrenceRule(r);
        RecurrenceRuleScribe scribe = new RecurrenceRuleScribe();
        recurrence = scribe.writeText(rrule, new WriteContext(ICalVersion.V2_0, new TimezoneInfo(), null));
    }

    /**
     * Clears the end together with the rule, so a later setRecurrence does not pick up a stale
     * UNTIL.
     */
    public void clearRecurrence() {
        this.recurrence = null;
        this.recurrenceEnd = null;
    }

    private Recurrence createRecurrence(Frequency frequency, List<biweekly.util.DayOfWeek> days) {
        Recurrence.Builder builder;

        // BIWEEKLY has no direct biweekly Frequency; it becomes WEEKLY with interval 2, for
        // example every other Monday when days holds MONDAY. INVALID and any other value fall to
        // the default branch and produce a DAILY rule.
        switch (frequency) {
            case BIWEEKLY:
                builder = new Recurrence.Builder(biweekly.util.Frequency.WEEKLY);
                builder.interval(2);
                break;
            case WEEKLY:
                builder = new Recurrence.Builder(biweekly.util.Frequency.WEEKLY);
                break;
            case DAILY:
                builder = new Recurrence.Builder(biweekly.util.Frequency.DAILY);
                break;
            default:
                builder = new Recurrence.Builder(biweekly.util.Frequency.DAILY);
        }

        // The given days become the BYDAY part of the rule.
        builder.byDay(days);
        if (recurrenceEnd != null) {
            builder.until(recurrenceEnd.toDate());
        }
        return builder.build();
    }

    public String getRawRecurrence() {
        return recurrence;
    }

    public boolean hasRRule() {
        return this.recurrence != null;
    }

    // ---------- Helpers ----------

    public boolean isNew() {
        return this.id == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.accountId);
        dest.writeLong(this.userId);
        dest.writeString(this.loginId);
        dest.writeString(this.recurrence);
        dest.writeString(this.notes);
        dest.writeByte((byte) (this.allDay ? 1 : 0));
        dest.writeString(this.startTime == null ? null : this.startTime.toString());
        dest.writeString(this.endTime == null ? null : this.endTime.toString());
        dest.writeString(this.recurrenceEnd == null ? null : this.recurrenceEnd.toString());
        dest.writeInt(this.type);
        dest.writeString(this.eventDate == null ? null : this.eventDate.toString());
    }

    // Makes a copy of the class without having to modify the value of the current instance.
    public AvailabilityEvent copy(DateTime eventDate) {
        AvailabilityEvent availabilityEvent = new AvailabilityEvent();
        availabilityEvent.setEventDate(eventDate);
        availabilityEvent.setType(this.getType());
        availabilityEvent.setStartTime(this.startTime);
        availabilityEvent.setEndTime(this.endTime);
        availabilityEvent.id = this.id;
        availabilityEvent.accountId = this.accountId;
        availabilityEvent.setAllDay(this.allDay);
        availabilityEvent.loginId = this.loginId;
        availabilityEvent.setNote(this.notes);
        availabilityEvent.setRecurrenceEnd(this.getRecurrenceEnd());
        availabilityEvent.recurrence = this.getRawRecurrence();
        availabilityEvent.createdAt = this.createdAt;
        availabilityEvent.updatedAt = this.updatedAt;
        availabilityEvent.setUserId(this.userId);
        return availabilityEvent;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    // ----------Enums ----------

    public enum Type {
        @SerializedName("-1")
        NO_TYPE(-1),

        @SerializedName("1")
        UNAVAILABLE(1),

        @SerializedName("2")
        PREFERRED(2);

        private int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }

        /**
         * Uses the same mapping as AvailabilityEvent.getType: ids other than 1 and 2 become
         * NO_TYPE.
         */
        public static Type fromTypeId(int typeId) {
            if (typeId == PREFERRED.getId()) {
                return PREFERRED;
            }

            if (typeId == UNAVAILABLE.getId()) {
                return UNAVAILABLE;
            }

            return NO_TYPE;
        }
    }

    public enum Frequency {
        INVALID(0),
        DAILY(1),
        WEEKLY(2),
        BIWEEKLY(3);

        private int id;

        Frequency(int id) {
            this.id = id;
        }

        public int getId() {
            return this.id;
        }
    }


    // ---------- Builder ----------

    public static final class Builder {
        /**
         * -1 means the id was never set; the event constructor then leaves its id at 0.
         */
        private long id = -1;
        private DateTime startTime;
        private DateTime endTime;
        /**
         * startDate becomes the event's eventDate and endDate becomes its recurrence end, not its
         * end time.
         */
        private DateTime startDate;
        private DateTime endDate;
        private String note;
        private List<biweekly.util.DayOfWeek> days;
        private Type type;
        private Frequency frequency;
        private String recurrence;
        private boolean isAllDayPreference;

        public Builder() {
        }

        /**
         * endDate here sets the recurrence end that limits the generated rule, and startTime sets
         * the event's start time.
         */
        public Builder(DateTime startTime, DateTime endDate, Type type, List<biweekly.util.DayOfWeek> days, Frequency frequency) {
            this.startTime = startTime;
            this.endDate = endDate;
            this.type = type;
            this.days = days;
            this.frequency = frequency;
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

        public Builder startDate(DateTime date) {
            this.startDate = date;
            return this;
        }

        public Builder endDate(DateTime date) {
            this.endDate = date;
            return this;
        }

        public Builder note(String note) {
            this.note = note;
            return this;
        }

        public Builder daysOfWeek(List<biweekly.util.DayOfWeek> days) {
            this.days = days;
            return this;
        }

        public Builder frequency(Frequency frequency) {
            this.frequency = frequency;
            return this;
        }

        /**
         * Raw rule text is ignored by the event constructor whenever a frequency is also set.
         */
        public Builder recurrence(String rrule) {
            recurrence = rrule;
            return this;
        }

        public Builder isAllDayPreference(boolean isAllDayPreference) {
            this.isAllDayPreference = isAllDayPreference;
            return this;
        }

        public List<biweekly.util.DayOfWeek> getDays() {
            return this.days;
        }

        public AvailabilityEvent build() {
            return new AvailabilityEvent(this);
        }
    }
}
