/*
 * Authentication result pairing a token string with the user's numeric ID.
 */
package com.cynovio.core.model

data class AuthUserDM (
    val token: String,
    val userId: Long
)
