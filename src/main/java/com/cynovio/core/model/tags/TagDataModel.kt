/*
 * Holds a tag's string id, account id and name; its three Joda timestamps default to null.
 */
package com.cynovio.core.model.tags

import org.joda.time.DateTime

data class TagDataModel(
    val id: String,
    val accountId: Long,
    val name: String,
    val createdAt: DateTime? = null,
    val updatedAt: DateTime? = null,
    val deletedAt: DateTime? = null
)
