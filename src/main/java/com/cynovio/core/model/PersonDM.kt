/*
 * Holds a person's contact details, string id and token, and a nullable MFA status.
 */
package com.cynovio.core.model

import androidx.annotation.Keep

@Keep
data class PersonDM(
    val email: String,
    val firstName: String,
    val lastName: String,
    val id: String,
    val phone: String,
    val token: String,
    val mfa: MfaStatus?
)
