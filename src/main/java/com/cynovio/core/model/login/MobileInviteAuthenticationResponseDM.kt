/*
 * Bundles a user, an account and a required token string.
 */
package com.cynovio.core.model.login

import com.cynovio.core.model.Account
import com.cynovio.core.model.User

data class MobileInviteAuthenticationResponseDM(
    val user: User,
    val account: Account,
    val token: String
)
