package com.cynovio.core.model.login

/**
 * Body of the email login request.
 */
data class LoginRequestDM(
    val email: String,
    val password: String
)
