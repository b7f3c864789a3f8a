package com.cynovio.core.model

/**
 * The editable profile part of a User.
 */
data class UserProfile(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?
)
