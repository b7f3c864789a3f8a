/*
 * Carries the credentials sent to log in, plus an optional account id and a pending flag that
 * starts true.
 */
package com.cynovio.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * The model for a login request. Depending on which constructor you use, the account ID field may be left unset.
 */
public class LoginRequestBody {
    @SerializedName("show_pending")
    private boolean mShowPending = true;

    @SerializedName("username")
    private String mUsername;

    @SerializedName("password")
    private String mPassword;

    /**
     * Stays 0 when the two-argument constructor is used.
     */
    @SerializedName("account_id")
    private long mAccountId;

    public LoginRequestBody(String username, String password) {
        mUsername = username;
        mPassword = password;
    }

    public LoginRequestBody(String username, String password, long accountId) {
        this(username, password);
        mAccountId = accountId;
    }

    public long getAccountId() {
        return mAccountId;
    }

    public String getUsername() {
        return mUsername;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares username and password only; the account id and pending flag are
        // ignored, and a null username or password throws NullPointerException.
        if (!(obj instanceof LoginRequestBody)) {
            return false;
        }

        LoginRequestBody body = (LoginRequestBody) obj;
        return getUsername()
                .equals(body.getUsername())
                && body.mPassword.equals(mPassword);
    }

    @Override
    public int hashCode() {
        // Mixes both strings in the same way equals compares them, so equal bodies hash alike; for
        // example, username hash 1 gives 14, then password hash 2 adds 28 for 42.
        int hash = 7 + mUsername.hashCode() * 7;
        hash += mPassword.hashCode() * hash;
        return hash;
    }

}
