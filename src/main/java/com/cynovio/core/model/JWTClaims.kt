package com.cynovio.core.model

/**
 * Every claim defaults to null, so any claim may be absent.
 */
data class JWTClaims (
    val app: Int? = null,
    val iat: Long? = null, //Issued at the Unix time
    val login: String? = null,
    val pid: String? = null
)
