/*
 * Holds user identity and contact fields plus an entry point as immutable values; only phone may
 * be null.
 */
package com.cynovio.core.model.clair

data class CreateClairUserRequest(
    val id: String,
    val entryPoint: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val earnedWageAdvanceEnabled: Boolean
)
