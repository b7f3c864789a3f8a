/*
 * Request body for creating a position, and its color may be omitted.
 */
package com.cynovio.core.model

data class PositionCreateDataModel(
    val name: String,
    val color: String? = null)
