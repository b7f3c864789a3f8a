/*
 * Checked exception for an operation that needs an authenticated user. The no-argument form
 * supplies a default message, and the other constructors pass theirs straight to Exception.
 */
package com.valnotix.wagebase.legacy.exception;

public class UserNotLoggedInException extends Exception {

    public UserNotLoggedInException() {
        this("No user has been authenticated");
    }

    public UserNotLoggedInException(String message) {
        super(message);
    }

    public UserNotLoggedInException(Throwable cause) {
        super(cause);
    }

    public UserNotLoggedInException(String message, Throwable cause) {
        super(message, cause);
    }
}
