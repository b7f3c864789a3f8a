/*
 * Request that assigns a scheduled task to a shift and holds only the shift id, with a
 * hand-written Gson TypeAdapter that writes and reads the single "shiftId" key.
 */
package com.cynovio.core.model.tasks;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ScheduledTaskAssignRequest {

    @SerializedName("shiftId")
    private String shiftId;

    public ScheduledTaskAssignRequest(String shiftId) {
        this.shiftId = shiftId;
    }

    public String getShiftId() {
        return shiftId;
    }

    public static final TypeAdapter<ScheduledTaskAssignRequest> typeAdapter
            = new TypeAdapter<ScheduledTaskAssignRequest>() {
        @Override
        public void write(JsonWriter out, ScheduledTaskAssignRequest value) throws IOException {
            out.beginObject();
            // With null serialization on, a null shift id is written as "shiftId": null instead of
            // the key being dropped; the setting stays on the writer after this call.
            out.setSerializeNulls(true);
            out.name("shiftId").value(value.shiftId);
            out.endObject();
        }

        @Override
        public ScheduledTaskAssignRequest read(JsonReader in) throws IOException {
            in.beginObject();
            String shiftId = null;
            // Unknown keys are skipped, an explicit null leaves the id null, and a missing key
            // also yields a request whose id is null.
            while (in.hasNext()) {
                switch (in.nextName()) {
                    case "shiftId":
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            shiftId = null;
                        } else {
                            shiftId = in.nextString();
                        }
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return new ScheduledTaskAssignRequest(shiftId);
        }
    };

}
