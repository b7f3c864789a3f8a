/*
 * Update request identifying a position by id, with color optionally null.
 */
package com.cynovio.core.model

data class PositionUpdateDataModel(
    val id: Long,
    val name: String,
    val color: String? = null)
