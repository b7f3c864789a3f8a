/*
 * Pairs an account id with tag strings; the nullable tag list defaults to empty.
 */
package com.cynovio.core.model.tags

data class TagIdListAssignRequestDataModel(
    val accountId: Long,
    val tags: List<String>? = emptyList()
)
