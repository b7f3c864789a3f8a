/*
 * Holds a reusable shift template whose start and end times and color are stored as strings and
 * converted on read, times to Joda LocalTime and color to an Android color int. A Gson payload can
 * nest the real values under a "block" object; hydrate() copies them up into this object and drops
 * the nested copy, so it should run before the getters are trusted. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order. Sorting with compareTo
 * orders templates by parsed start time.
 */
package com.cynovio.core.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.util.Hydratable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalTime;

public class ShiftTemplate implements Parcelable, Hydratable, Comparable<ShiftTemplate> {
    private static final String LOGTAG = ShiftTemplate.class.getSimpleName();
    public static final Parcelable.Creator<ShiftTemplate> CREATOR = new Parcelable.Creator<ShiftTemplate>() {
        public ShiftTemplate createFromParcel(Parcel source) {
            return new ShiftTemplate(source);
        }

        public ShiftTemplate[] newArray(int size) {
            return new ShiftTemplate[size];
        }
    };

    /**
     * Ids default to 0 when the payload omits them.
     */
    private long id, accountId, locationId, positionId;

    /**
     * Kept as text, either a LocalTime.toString() result or whatever the payload held;
     * getStartTime and getEndTime parse it on every call.
     */
    private String startTime;
    private String endTime;
    /**
     * Either a "#RRGGBB" string written by setColor or payload text that may lack the leading '#'.
     */
    private String color;

    /**
     * Stored as ints where only the value 1 reads as true in the Boolean getters; 0, 2 or -1 all
     * read false.
     */
    private int requiresOpenshiftApproval;
    private int isShared;
    private String notes;
    private List<String> tags;
    private List<String> tasks;
    private float breakTime;
    private List<Break> breaks;

    /**
     * Nested object filled by Gson from "block"; hydrate() empties it once its values are copied
     * into this object.
     */
    @SerializedName("block")
    private ShiftTemplate shiftTemplate;
    private Location location;
    private Position position;

    public ShiftTemplate() {
    }

    public String getHeader() {
        return null;
    }

    public String getDetail() {
        return null;
    }

    public long getId() {
        return id;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getLocationId() {
        return locationId;
    }

    public long getPositionId() {
        return positionId;
    }

    /**
     * Parses on each call, so a malformed stored string throws here rather than when it was set.
     */
    public LocalTime getStartTime() {
        return LocalTime.parse(startTime);
    }

    public LocalTime getEndTime() {
        return LocalTime.parse(endTime);
    }

    public String getNotes() {
        return notes;
    }

    public float getBreakTime() {
        return breakTime;
    }

    // Will return 0 if started color is an invalid string.
    public int getColor() {
        return parseColor(color);
    }

    public String getColorString() {
        return color;
    }

    private String getStartTimeString() {
        return startTime;
    }

    private String getEndTimeString() {
        return endTime;
    }

    public Boolean getRequiresOpenshiftApproval() {
        return requiresOpenshiftApproval == 1;
    }

    public void setRequiresOpenshiftApproval(int requiresOpenshiftApproval) {
        this.requiresOpenshiftApproval = requiresOpenshiftApproval;
    }

    public Boolean getIsShared() {
        return isShared == 1;
    }

    public void setIsShared(int isShared) {
        this.isShared = isShared;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTasks() {
        return tasks;
    }

    public void setTasks(List<String> tasks) {
        this.tasks = tasks;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    /**
     * Joda's toString gives the ISO form, such as "09:30:00.000", which LocalTime.parse reads
     * back.
     */
    public void setStartTime(LocalTime time) {
        this.startTime = time.toString();
    }

    public void setEndTime(LocalTime time) {
        this.endTime = time.toString();
    }

    /**
     * Masks off the alpha byte before formatting: 0xFF3366CC becomes 0x3366CC and is stored as
     * "#3366CC"; parseColor later returns it fully opaque.
     */
    public void setColor(int color) {
        this.color = String.format("#%06X", (0xFFFFFF & color));
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setBreakTime(float breakTime) {
        this.breakTime = breakTime;
    }

    /**
     * Returns 0 for null, empty or unparseable input, which is the same int as transparent black.
     * A '#' is added only when none appears anywhere in the string, so "3366CC" becomes "#3366CC".
     */
    public int parseColor(String shiftColor) {
        if (shiftColor == null || shiftColor.isEmpty()) {
            return 0;
        }
        if (!shiftColor.contains("#")) {
            shiftColor = "#" + shiftColor;
        }
        try {
            return Color.parseColor(shiftColor);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    public int getColorInt() {
        return getColor();
    }

    @Override
    public void hydrate() {
        if (shiftTemplate != null) {
            locationId = shiftTemplate.getLocationId();
            positionId = shiftTemplate.getPositionId();
            id = shiftTemplate.getId();
            startTime = shiftTemplate.getStartTimeString();
            endTime = shiftTemplate.getEndTimeString();
            color = shiftTemplate.getColorString();
            notes = shiftTemplate.getNotes();
            accountId = shiftTemplate.getAccountId();
            breakTime = shiftTemplate.getBreakTime();
            breaks = shiftTemplate.getBreaks();

            // Clearing also takes the nested template out of equals and hashCode, which both
            // include it.
            shiftTemplate = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShiftTemplate)) return false;

        ShiftTemplate template = (ShiftTemplate) o;

        if (this.id != template.id) return false;
        if (this.accountId != template.accountId) return false;
        if (this.locationId != template.locationId) return false;
        if (this.positionId != template.positionId) return false;
        if (Float.compare(template.breakTime, this.breakTime) != 0) return false;
        if (!Objects.equals(this.startTime, template.startTime)) return false;
        if (!Objects.equals(this.endTime, template.endTime)) return false;
        if (!Objects.equals(this.color, template.color)) return false;
        if (!Objects.equals(this.notes, template.notes)) return false;
        if (!Objects.equals(this.shiftTemplate, template.shiftTemplate)) return false;
        if (!Objects.equals(this.location, template.location)) return false;
        return Objects.equals(this.position, template.position);

    }

    @Override
    public int hashCode() {
        int result = (int) (this.id ^ (this.id >>> 32));
        result = 31 * result + (int) (this.accountId ^ (this.accountId >>> 32));
        result = 31 * result + (int) (this.locationId ^ (this.locationId >>> 32));
        result = 31 * result + (int) (this.positionId ^ (this.positionId >>> 32));
        result = 31 * result + (this.startTime != null ? this.startTime.hashCode() : 0);
        result = 31 * result + (this.endTime != null ? this.endTime.hashCode() : 0);
        result = 31 * result + (this.color != null ? this.color.hashCode() : 0);
        result = 31 * result + (this.notes != null ? this.notes.hashCode() : 0);
        // Both +0.0f and -0.0f test equal to +0.0f here, so either zero contributes 0 to the hash.
        result = 31 * result + (this.breakTime != +0.0f ? Float.floatToIntBits(this.breakTime) : 0);
        result = 31 * result + (this.shiftTemplate != null ? this.shiftTemplate.hashCode() : 0);
        result = 31 * result + (this.location != null ? this.location.hashCode() : 0);
        result = 31 * result + (this.position != null ? this.position.hashCode() : 0);
        return result;
    }

    /**
     * Never returns null. When no breaks are stored, a new empty list is returned each time and is
     * not kept, so adding to it changes nothing here.
     */
    public List<Break> getBreaks() {
        return breaks == null ? new ArrayList<>() : breaks;
    }

    public void setBreaks(List<Break> breaks) {
        this.breaks = breaks;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one method requires
     * the same change in the other.
     */
    protected ShiftTemplate(Parcel in) {
        this.id = in.readLong();
        this.accountId = in.readLong();
        this.locationId = in.readLong();
        this.positionId = in.readLong();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.color = in.readString();
        this.notes = in.readString();
        this.breakTime = in.readFloat();
        this.breaks = in.createTypedArrayList(Break.CREATOR);
        this.shiftTemplate = in.readParcelable(ShiftTemplate.class.getClassLoader());
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.position = in.readParcelable(Position.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.accountId);
        dest.writeLong(this.locationId);
        dest.writeLong(this.positionId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.color);
        dest.writeString(this.notes);
        dest.writeFloat(this.breakTime);
        // A null breaks list is written as a null typed list and comes back as null from
        // createTypedArrayList.
        dest.writeTypedList(this.breaks);
        dest.writeParcelable(this.shiftTemplate, flags);
        dest.writeParcelable(this.location, flags);
        dest.writeParcelable(this.position, flags);
    }

    @Override
    public int compareTo(ShiftTemplate another) {
        return getStartTime().compareTo(another.getStartTime());
    }
}
