/*
 * Completion record of a scheduled task: when it was completed, by which user and on which shift.
 * Instances are built from JSON by CustomDeserializer, which fills each field from its matching
 * key. They also move between Android components as a Parcelable, whose writer and reader must
 * keep the same field order. A missing completion time is written to a parcel as -1 and read back
 * as null.
 */
package com.cynovio.core.model.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cynovio.core.util.TemporalUtils;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class ScheduledTask implements Parcelable {

    private DateTime completedAt;
    private String completedByUserId;
    private String shiftId;

    // Empty constructor is used by gson deserializer
    private ScheduledTask() {
    }

    public DateTime getCompletedAt() {
        return completedAt;
    }

    public String getCompletedByUserId() {
        return completedByUserId;
    }

    public String getShiftId() {
        return shiftId;
    }

    /* Region: Parcels */

    private ScheduledTask(Parcel in) {
        // Any negative value means no completion time, because -1 is what writeToParcel writes for
        // a null completedAt; only times at or after the epoch come back from the parcel intact.
        long completedAtMillis = in.readLong();
        if (completedAtMillis >= 0) {
            completedAt = new DateTime(completedAtMillis);
        }
        completedByUserId = in.readString();
        shiftId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(completedAt != null? completedAt.getMillis() : -1);
        dest.writeString(completedByUserId);
        dest.writeString(shiftId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ScheduledTask> CREATOR
        = new Parcelable.Creator<ScheduledTask>() {

        @Override
        public ScheduledTask createFromParcel(Parcel in) {
            return new ScheduledTask(in);
        }

        @Override
        public ScheduledTask[] newArray(int size) {
            return new ScheduledTask[size];
        }
    };

    /* Region: Delegate Class for deserialization using Gson */

    public static class CustomDeserializer implements JsonDeserializer<ScheduledTask> {

        @Override
        public ScheduledTask deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
            // Each of the three fields is set only when its key is present, not JSON null and a
            // primitive; otherwise it stays null.
            final ScheduledTask result = new ScheduledTask();

            // getAsJsonObject throws IllegalStateException when the element is not a JSON object,
            // such as an array.
            final JsonObject jsonObject = json.getAsJsonObject();

            JsonElement completedAtElement = jsonObject.get("completedAt");
            if (completedAtElement != null
                    && !completedAtElement.isJsonNull()
                    && completedAtElement.isJsonPrimitive()) {
                // The text must match TemporalUtils.ISO_8601_FORMATTER; if it does not,
                // parseDateTime throws IllegalArgumentException, which propagates out of
                // deserialize.
                result.completedAt = TemporalUtils.ISO_8601_FORMATTER.parseDateTime(completedAtElement.getAsString());
            }
            JsonElement completedByUserIdElement = jsonObject.get("completedByUserId");
            if (completedByUserIdElement != null
                    && !completedByUserIdElement.isJsonNull()
                    && completedByUserIdElement.isJsonPrimitive()) {
                result.completedByUserId = completedByUserIdElement.getAsString();
            }

            JsonElement shiftIdElement = jsonObject.get("shiftId");
            if (shiftIdElement != null
                    && !shiftIdElement.isJsonNull()
                    && shiftIdElement.isJsonPrimitive()) {
                result.shiftId = shiftIdElement.getAsString();
            }

            return result;
        }
    }

    /* End Region: Delegate Class for deserialization using Gson */
}
