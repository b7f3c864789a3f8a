/*
 * Wraps a list of API errors in a throwable exception.
 */
package com.cynovio.core.model

/**
 * The exception carries no message; as a data class, its equality and toString use only the errors
 * list.
 */
data class SchedulingServiceError(val errors: List<ApiErrorV2>) : Exception()
