/*
 * Wraps only a person and, unlike LoginResponseDM, carries no token.
 */
package com.cynovio.core.model.login

import com.cynovio.core.model.PersonDM

data class SsoLoginResponseDM(
    val person: PersonDM
)
