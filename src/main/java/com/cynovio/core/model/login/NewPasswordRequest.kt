/*
 * Carries a password, with an optional email that defaults to null.
 */
package com.cynovio.core.model.login

data class NewPasswordRequest(
    val password: String,
    val email: String? = null
)
