/*
 * Gson body pairing an account id ("account_id") with a phone number ("phone_number"). Both are
 * set once by the constructor, and only the id has a getter.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

public class RegisterAccountBody {

    @SerializedName(value="account_id")
    private long mAccountId;

    @SerializedName(value="phone_number")
    private String mPhoneNumber;


    public RegisterAccountBody(long accountId, String phoneNumber) {
        mAccountId = accountId;
        mPhoneNumber = phoneNumber;
    }

    public long getAccountId() {
        return mAccountId;
    }
}
