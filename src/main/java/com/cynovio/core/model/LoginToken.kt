package com.cynovio.core.model

/**
 * Holds the data from a JWT/JSON Web Signature token. The data is derived from plain text / encoded claims.
 * @property codedTokenString String - Plain text coded data represented by the JWT/JSON Web Signature
 * @property loginToken String - Actual value of the login token to send for authentication
 * @property joseHeader JOSEHeader - JWT/JSON Web Signature header data
 * @property jwtClaims JWTClaims - JWT/JSON Web Signature claims body
 */
data class LoginToken(
    val codedTokenString: String,
    val loginToken: String = "",
    val joseHeader: JOSEHeader = JOSEHeader("", ""),
    val jwtClaims: JWTClaims = JWTClaims()
)
