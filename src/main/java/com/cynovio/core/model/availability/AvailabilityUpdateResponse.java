/*
 * Gson target for a JSON object whose "availabilityevents" array becomes a list of
 * AvailabilityEvent; the getter returns that same list, or null when the key is missing.
 */
package com.cynovio.core.model.availability;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.AvailabilityEvent;

import java.util.ArrayList;

@Deprecated
public class AvailabilityUpdateResponse {

    @SerializedName("availabilityevents")
    ArrayList<AvailabilityEvent> availabilityEvents;

    public AvailabilityUpdateResponse() {

    }

    public ArrayList<AvailabilityEvent> getAvailabilityEvents() {
        return availabilityEvents;
    }
}
