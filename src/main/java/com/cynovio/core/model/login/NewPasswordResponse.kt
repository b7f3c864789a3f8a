/*
 * Holds a success flag alongside a non-null token string.
 */
package com.cynovio.core.model.login

data class NewPasswordResponse(
    val successful: Boolean,
    val token: String
)
