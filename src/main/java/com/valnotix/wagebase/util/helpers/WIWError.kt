package com.valnotix.wagebase.util.helpers

/** Errors are treated as either a backend API error whose message is presented
 * to the user or they are app errors */
sealed class WIWError(override val message: String, open val exception: Throwable) :
    Exception(message, exception) {

    /**
     * The message is shown to users as is, and errorCode is UNKNOWN when the server code is
     * unmatched.
     */
    data class WIWApiError(
        override val message: String,
        val errorCode: WIWApiErrorCode,
        override val exception: Throwable
    ) : WIWError(message, exception)

    /**
     * Users never see this message; a generic resource string is shown instead.
     */
    data class InternalAppError(override val message: String, override val exception: Throwable) :
        WIWError(message, exception)
}
