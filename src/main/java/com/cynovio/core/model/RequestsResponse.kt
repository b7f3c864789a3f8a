package com.cynovio.core.model

/**
 * Both request and requests are optional, so callers must handle a body carrying only one.
 */
data class RequestsResponse(
    val request: TimeOffRequestDataModel? = null,
    val requests: List<TimeOffRequestDataModel> = emptyList(),

    /**
     * Message entity
     */
    val messages: List<Message> = emptyList(),

    /**
     * User entity
     */
    val users: List<User> = emptyList(),

    /**
     * True if there are more results to load, false otherwise
     */
    val more: Boolean = false,

    /**
     * Page which the answer came from
     */
    val page: Int = 0
)
