package com.cynovio.core.model

/**
 * Data model for the body of a public login response, holding the [PublicAuthToken]
 */
data class PublicLoginResponse(val token: PublicAuthToken)
