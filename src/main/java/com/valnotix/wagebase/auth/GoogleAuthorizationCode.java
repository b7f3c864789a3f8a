/*
 * Holds an authorization code that Gson maps to and from the JSON key "code".
 */
package com.valnotix.wagebase.auth;

import com.google.gson.annotations.SerializedName;

public class GoogleAuthorizationCode {
    @SerializedName("code")
    private String mAuthCode;

    public GoogleAuthorizationCode(String authCode) {
        this.mAuthCode = authCode;
    }

    public String getAuthCode() {
        return mAuthCode;
    }
}
