/*
 * Pairs a person with a token that may be null.
 */
package com.cynovio.core.model.login

import com.cynovio.core.model.PersonDM

data class LoginResponseDM(
    val person: PersonDM,
    val token: String?
)
