/*
 * Gson target that unwraps the single AvailabilityEvent under the "availabilityevent" key;
 * getEvent returns null when the key is absent.
 */
package com.cynovio.core.model.availability;

import com.google.gson.annotations.SerializedName;
import com.cynovio.core.model.AvailabilityEvent;

@Deprecated
public class AvailabilityEventResponse {

    @SerializedName("availabilityevent")
    private AvailabilityEvent event;

    public AvailabilityEvent getEvent() {
        return event;
    }
}
