/*
 * Holds a Google sign-in code; the mobile flag defaults to true.
 */
package com.cynovio.core.model.auth.google

data class GoogleSsoRequest(
    val code: String,
    val mobile: Boolean = true
)
