package com.valnotix.wagebase.legacy.test.base;

/**
 * Generic exception indicating a test utility class failed to perform its function due
 * to an error in a remote REST API call.
 */
public class RemoteTestFailureException extends Exception {

    /**
     * The no-argument and Throwable forms share one fixed message. The Throwable form keeps the
     * remote error as the cause.
     */
    public RemoteTestFailureException() {
        super("Failure in remote API call");
    }

    public RemoteTestFailureException(String message) {
        super(message);
    }

    public RemoteTestFailureException(Throwable t) {
        super("Failure in remote API call", t);
    }

    public RemoteTestFailureException(String message, Throwable t) {
        super(message, t);
    }
}
