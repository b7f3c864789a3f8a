/*
 * Result of account creation: a success flag plus a nullable account, user and token.
 */
package com.cynovio.core.model

import com.cynovio.core.model.account.AccountDataModel

data class CreateAccountResponse(
        val isSuccess: Boolean,
        val account: AccountDataModel?,
        val user: User?,
        val token: String?
)
