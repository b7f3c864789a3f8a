/*
 * Pairs a numeric id and an account id with tag strings; the nullable list defaults to empty.
 */
package com.cynovio.core.model.tags

data class TagIdListResponseDataModel(
    val id: Long,
    val accountId: Long,
    val tags: List<String>? = emptyList()
)
