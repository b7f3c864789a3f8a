/*
 * Top-level envelope whose account key decodes into one AccountDataModel.
 */
package com.cynovio.core.model.account

data class AccountResponse(
    val account: AccountDataModel
)
