/*
 * Request body whose only field, sent as "acknowledged", is set to 1 by its constructor.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

public class LimitedAccessShiftModificationRequest {
    @SerializedName("acknowledged")
    private int mAcknowledged;

    public LimitedAccessShiftModificationRequest() {
        mAcknowledged = 1;
    }
}
