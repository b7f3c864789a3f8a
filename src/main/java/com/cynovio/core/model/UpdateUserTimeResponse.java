/*
 * Wraps the single updated time record returned after an edit.
 */
package com.cynovio.core.model;

public class UpdateUserTimeResponse {
    private UserTime time;

    public UpdateUserTimeResponse() {
    }

    public UserTime getTime() {
        return time;
    }
}
