/*
 * Holds a list of account ids with an identity string and token.
 */
package com.cynovio.core.model

data class Identity (
    val accountIds: List<Long>,
    val identity: String,
    val token: String
)
