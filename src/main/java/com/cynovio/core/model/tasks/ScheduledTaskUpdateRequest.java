/*
 * Request that records a task's completion time and completing user, serialized through its own
 * Gson TypeAdapter. The writer always emits both keys, using null for absent values, and formats
 * the time with TemporalUtils.ISO_8601_FORMATTER; the reader uses the same formatter to parse it
 * back.
 */
package com.cynovio.core.model.tasks;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.cynovio.core.util.TemporalUtils;

import java.io.IOException;

import org.joda.time.DateTime;

public class ScheduledTaskUpdateRequest {

    private DateTime completedAt;
    private String completedByUserId;

    public ScheduledTaskUpdateRequest(DateTime completedAt, String completedByUserId) {
        this.completedAt = completedAt;
        this.completedByUserId = completedByUserId;
    }

    public static TypeAdapter<ScheduledTaskUpdateRequest> typeAdapter = new TypeAdapter<ScheduledTaskUpdateRequest>() {
        @Override
        public void write(JsonWriter out, ScheduledTaskUpdateRequest value) throws IOException {
            out.beginObject();

            out.setSerializeNulls(true);
            // A null time stays null instead of being formatted, so with nulls serialized the key
            // is written as "completedAt": null.
            String completedAtStr = value.completedAt != null? value.completedAt.toString(TemporalUtils.ISO_8601_FORMATTER) : null;
            out.name("completedAt").value(completedAtStr);
            out.name("completedByUserId").value(value.completedByUserId);

            out.endObject();
        }

        @Override
        public ScheduledTaskUpdateRequest read(JsonReader in) throws IOException {
            in.beginObject();
            DateTime completedAt = null;
            String completedByUserId = null;
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "completedAt":
                        // An explicit null is consumed and the local stays null; this break ends
                        // only the case, not the loop.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        // nextString returns a string and also accepts a JSON number; the parse
                        // throws IllegalArgumentException if the text does not fit the formatter.
                        String completedAtStr = in.nextString();
                        if (completedAtStr != null) {
                            completedAt = TemporalUtils.ISO_8601_FORMATTER.parseDateTime(completedAtStr);
                        }
                        break;
                    case "completedByUserId":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            break;
                        }
                        completedByUserId = in.nextString();
                        break;
                    // Other keys are skipped, so unknown fields in the payload do not make the
                    // read fail.
                    default:
                        in.skipValue();
                        break;
                }
            }
                in.endObject();
            return new ScheduledTaskUpdateRequest(completedAt, completedByUserId);
        }
    };

}
