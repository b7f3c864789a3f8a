/*
 * Request body sending a single account id under the JSON key "account_id".
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

public class LeaveWorkplaceBody {

    @SerializedName("account_id")
    private long accountId;

    public LeaveWorkplaceBody(long accountId) {
        this.accountId = accountId;
    }
}
