/*
 * Holds a JOSE header's algorithm (alg) and type (typ) strings.
 */
package com.cynovio.core.model

data class JOSEHeader (
    val alg: String,
    val typ: String
)
