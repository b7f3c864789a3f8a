/*
 * Position record with owning account, color, sort order and deletion flag.
 */
package com.cynovio.core.model

data class PositionDataModel(
    val id: Long,
    val accountId: Long,
    val name: String,
    val color: String,
    val sort: Int,
    val isDeleted: Boolean
)
