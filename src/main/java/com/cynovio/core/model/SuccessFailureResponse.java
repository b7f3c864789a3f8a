/*
 * Gson target for a reply holding a success flag, an error text and an error code; when the fields
 * are absent, success reads false and both strings are null.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

public class SuccessFailureResponse {
    @SerializedName("success")
    private boolean mSuccess;

    @SerializedName("error")
    private String mErrorMessage;

    @SerializedName("code")
    private String mErrorCode;

    public boolean isSuccess() {
        return mSuccess;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getErrorCode() {
        return mErrorCode;
    }
}
