/*
 * Holds one account and one user, nullable lists of each, and a non-null token string.
 */
package com.cynovio.core.model.login

import com.cynovio.core.model.Account
import com.cynovio.core.model.User

data class AutologinResponseDM(
    val account: Account,
    val accounts: List<Account>?,
    val user: User,
    val users: List<User>?,
    val token: String
)
