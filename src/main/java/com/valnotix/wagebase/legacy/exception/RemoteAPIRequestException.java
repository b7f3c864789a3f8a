/*
 * Checked Android exception for a failed remote API request that can also carry the user who was
 * logged in. The user field is set only by the three constructors that take a User, and getUser()
 * returns null otherwise.
 */
package com.valnotix.wagebase.legacy.exception;

import android.util.AndroidException;

import com.cynovio.core.model.User;

/**
 * Generic exception thrown when there is a failure in a remote API request, optionally carrying the logged in user.
 */
public class RemoteAPIRequestException extends AndroidException {

    private User mLoggedInUser;

    /**
     * Leaves the message, cause and user all null.
     */
    public RemoteAPIRequestException() { }

    public RemoteAPIRequestException(Throwable cause) {
        super("Failure performing API request", cause);
    }

    /**
     * Delegates with the default message so the user and cause are stored by one constructor.
     */
    public RemoteAPIRequestException(User user, Throwable cause) {
        this("Failure performing API request", user, cause);
    }

    public RemoteAPIRequestException(String message) {
        super(message);
    }

    public RemoteAPIRequestException(String message, Throwable cause) {
        super(message, cause);
    }

    public RemoteAPIRequestException(String message, User user) {
        super(message);
        mLoggedInUser = user;
    }

    public RemoteAPIRequestException(String message, User user, Throwable cause) {
        super(message, cause);
        mLoggedInUser = user;
    }

    public User getUser() {
        return mLoggedInUser;
    }
}
