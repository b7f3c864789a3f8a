/*
 * Checked exception for a missing account. The no-argument form leaves both the message and the
 * cause null.
 */
package com.valnotix.wagebase.legacy.test.base;

public class NoSuchAccountException extends Exception {
    public NoSuchAccountException() {
    }

    public NoSuchAccountException(Throwable cause) {
        super(cause);
    }

    public NoSuchAccountException(String message) {
        super(message);
    }

    public NoSuchAccountException(String message, Throwable cause) {
        super(message, cause);
    }
}
