/*
 * Gson-mapped failure result: the "items" array becomes the contact list and "error" becomes the
 * message, and each stays null when its key is absent.
 */
package com.cynovio.core.model.signup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response when sending coworker invitations fails.
 */
public class CoworkersInvitationFailure {
    @SerializedName("items")
    private ArrayList<String> contacts;

    @SerializedName("error")
    private String errorMessage;

    public ArrayList<String> getContacts() {
        return contacts;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
