/*
 * Response body holding the account search results from a lookup.
 */
package com.cynovio.core.model

data class FindAccountResponse(
    val accounts: List<AccountSearchResult>
)
