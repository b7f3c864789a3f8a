package com.cynovio.core.model.chat

/**
 * A location or position filter of a conversation's participants.
 */
data class Filter(
    val id: String,
    val name: String?
)
