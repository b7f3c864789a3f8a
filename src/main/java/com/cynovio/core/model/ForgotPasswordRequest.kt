package com.cynovio.core.model

/**
 * Body of the forgot-password request.
 */
data class ForgotPasswordRequest(val email: String)
